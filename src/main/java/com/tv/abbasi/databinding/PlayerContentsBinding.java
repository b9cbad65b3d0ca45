/*
 * Binds the player_contents layout, whose root is a StateLayout holding channel details, a channel
 * RecyclerView, a ChipGroup of servers, a share button, an info area and a message strip. bind
 * resolves sixteen ids in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with its name. The binding is built only after every check passes. The root
 * is exposed twice, as rootView and as stateLayout, and several fields have names that differ from
 * the ids they are found by.
 */
package com.tv.abbasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.erkutaras.statelayout.StateLayout;
import com.google.android.material.chip.ChipGroup;
import com.tv.abbasi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class PlayerContentsBinding implements ViewBinding {
  /**
   * rootView and stateLayout are the same StateLayout object, both set from the root in bind.
   */
  @NonNull
  public final StateLayout rootView;

  @NonNull
  public final LinearLayout adLayoutPlayer;

  @NonNull
  public final TextView channelsCat;

  @NonNull
  public final RecyclerView channelsRecycler;

  @NonNull
  public final TextView channelsTitle;

  @NonNull
  public final CircleImageView imageChannel;

  @NonNull
  public final ImageView imageMovie;

  @NonNull
  public final LinearLayout infoLy;

  /**
   * infoText is the TextView found by id info_txt.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final HorizontalScrollView messageContainer;

  @NonNull
  public final TextView related;

  @NonNull
  public final ChipGroup serversContainer;

  /**
   * shareButton is the ImageButton found by id share_btn_player.
   */
  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * messageText is the TextView found by id txt_message, the last view bind checks.
   */
  @NonNull
  public final TextView messageText;

  /**
   * bind passes the root cast to StateLayout as both rootView and stateLayout, so those two
   * arguments name one object.
   */
  public PlayerContentsBinding(@NonNull StateLayout rootView,
      @NonNull LinearLayout adLayoutPlayer, @NonNull TextView channelsCat,
      @NonNull RecyclerView channelsRecycler, @NonNull TextView channelsTitle,
      @NonNull CircleImageView imageChannel, @NonNull ImageView imageMovie,
      @NonNull LinearLayout infoLy, @NonNull TextView infoText,
      @NonNull HorizontalScrollView messageContainer, @NonNull TextView related,
      @NonNull ChipGroup serversContainer, @NonNull ImageButton shareButton,
      @NonNull StateLayout stateLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.adLayoutPlayer = adLayoutPlayer;
    this.channelsCat = channelsCat;
    this.channelsRecycler = channelsRecycler;
    this.channelsTitle = channelsTitle;
    this.imageChannel = imageChannel;
    this.imageMovie = imageMovie;
    this.infoLy = infoLy;
    this.infoText = infoText;
    this.messageContainer = messageContainer;
    this.related = related;
    this.serversContainer = serversContainer;
    this.shareButton = shareButton;
    this.stateLayout = stateLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup; a layout lacking ChannelsDescription fails here before any other
      // id is tried.
      id = R.id.ChannelsDescription;
      LinearLayout ChannelsDescription =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ChannelsDescription == null) {
        break missingId;
      }

      id = R.id.ad_layout_player;
      LinearLayout adLayoutPlayer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayoutPlayer == null) {
        break missingId;
      }

      // ad_layout_player_main is required alongside ad_layout_player; if either is absent, bind
      // stops with that view's own id in the message.
      id = R.id.ad_layout_player_main;
      LinearLayout adLayoutPlayerMain =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayoutPlayerMain == null) {
        break missingId;
      }

      id = R.id.channelsCat;
      TextView channelsCat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelsCat == null) {
        break missingId;
      }

      id = R.id.channelsRecycler;
      RecyclerView channelsRecycler =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (channelsRecycler == null) {
        break missingId;
      }

      id = R.id.channelsTitle;
      TextView channelsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelsTitle == null) {
        break missingId;
      }

      id = R.id.image_channel;
      // image_channel must be a CircleImageView; any other view type under that id makes the cast
      // throw ClassCastException.
      CircleImageView imageChannel =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageChannel == null) {
        break missingId;
      }

      id = R.id.image_movie;
      ImageView imageMovie = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMovie == null) {
        break missingId;
      }

      id = R.id.info_ly;
      LinearLayout infoLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLy == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      // live_txt is checked between info_txt and message_container, so a missing live_txt is
      // reported only when every earlier view was found.
      id = R.id.live_txt;
      TextView liveTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveTxt == null) {
        break missingId;
      }

      id = R.id.message_container;
      HorizontalScrollView messageContainer =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.related;
      TextView related = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (related == null) {
        break missingId;
      }

      id = R.id.servers_container;
      ChipGroup serversContainer =
          (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (serversContainer == null) {
        break missingId;
      }

      id = R.id.share_btn_player;
      ImageButton shareBtnPlayer =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (shareBtnPlayer == null) {
        break missingId;
      }

      // The state layout is the root itself, so it is taken by cast instead of being looked up
      // among the children. This step leaves id unchanged, and a root that is not a StateLayout
      // throws ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.txt_message;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Argument order must match the constructor: infoTxt fills infoText, shareBtnPlayer fills
      // shareButton and txtMessage fills messageText.
      return new PlayerContentsBinding((StateLayout) rootView, adLayoutPlayer, channelsCat,
          channelsRecycler, channelsTitle, imageChannel, imageMovie, infoLy, infoTxt,
          messageContainer, related, serversContainer, shareBtnPlayer, stateLayout, txtMessage);
    }
    // id still holds the failed lookup, so for a missing related view the message reads Missing
    // required view with ID: followed by its package:id/related name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
