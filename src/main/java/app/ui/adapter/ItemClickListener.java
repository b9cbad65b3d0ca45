/*
 * Runs one of five click actions chosen by the type code fixed at construction, casting receiver
 * and argument to the classes that code expects. Types 0 to 3 look up the item at the clicked
 * row's layout position in an adapter and hand it, or its link or slug, to that adapter's
 * callback; any other type opens an ad banner's link from an activity.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.tv.abbasi.models.Ads;
import com.tv.abbasi.models.Channel;
import com.tv.abbasi.models.Episode;

import app.utils.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the onClick branch; receiver and argument must be of the classes that branch casts to,
     * or the click throws ClassCastException.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;


    public ItemClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Channel channel;
        Channel channel2;
        switch (this.type) {
            case 0:
                MyAppAdapter myAppAdapter = (MyAppAdapter) this.receiver;
                MyAppAdapter.MyAppViewHolder myAppViewHolder = (MyAppAdapter.MyAppViewHolder) this.argument;
                // The casts accept null, so these checks are where a null adapter or holder first
                // fails.
                Intrinsics.checkNotNullParameter(myAppAdapter, "this$0");
                Intrinsics.checkNotNullParameter(myAppViewHolder, "this$1");
                // The layout position indexes apps directly, so an index outside the list throws
                // from get.
                myAppAdapter.onItemClick.invoke(myAppAdapter.items.get(myAppViewHolder.getLayoutPosition()).getLink());
                return;
            case 1:
                ChannelGridAdapter channelGridAdapter = (ChannelGridAdapter) this.receiver;
                ChannelGridAdapter.ChannelGridViewHolder channelGridViewHolder = (ChannelGridAdapter.ChannelGridViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(channelGridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(channelGridViewHolder, "this$1");
                Function1<Channel, Unit> onItemClick = channelGridAdapter.onItemClick;
                // The item at the layout position is passed on after the check below, with no skip for null.
                channel = (Channel) channelGridAdapter.getCurrentList().get(channelGridViewHolder.getLayoutPosition());
                Intrinsics.checkNotNullExpressionValue(channel, "getItem(layoutPosition)");
                onItemClick.invoke(channel);
                return;
            case 2:
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) this.receiver;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(episodeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(episodeViewHolder, "this$1");
                // Unlike the list branches, peek may give null for the row, and then the click
                // does nothing; a non-null episode passes only its slug.
                Episode episode = (Episode) episodeAdapter.peek(episodeViewHolder.getLayoutPosition());
                if (episode != null) {
                    episodeAdapter.onSelect.invoke(episode.getSlug());
                    return;
                }
                return;
            case 3:
                MoviesAdapter moviesAdapter = (MoviesAdapter) this.receiver;
                MoviesAdapter.MoviesViewHolder moviesViewHolder = (MoviesAdapter.MoviesViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(moviesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(moviesViewHolder, "this$1");
                // Same null skip as the episode branch, but the whole channel reaches the callback
                // rather than one field of it.
                channel2 = (Channel) moviesAdapter.peek(moviesViewHolder.getLayoutPosition());
                if (channel2 != null) {
                    moviesAdapter.onItemClick.invoke(channel2);
                    return;
                }
                return;
            // Any type other than 0 to 3 lands here and expects an Activity receiver and an Ads
            // argument.
            default:
                Activity activity = (Activity) this.receiver;
                Ads ads = (Ads) this.argument;
                // A null activity or ads object fails here, before any URL is opened.
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(ads, "$this_run");
                // getBanner must not return null, or reading its link throws NullPointerException.
                UtilsKt.openUrl(activity, ads.getBanner().getLink(), true);
                return;
        }
    }
}
