/*
 * Passes a choice made in a channel options dialog to the main activity, with the stored type, the
 * channel's slug and the tapped index, then closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tv.abbasi.activites.MainActivity;
import com.tv.abbasi.models.Channel;

public final class ChannelClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Channel channel;
    public final int type;

    public ChannelClickListener(MainActivity mainActivity, Channel channel, int type) {
        this.activity = mainActivity;
        this.channel = channel;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is handed on unchanged, so it is the list item index for item dialogs or a
        // negative button code for buttons.
        activity.onChannelOptionSelected(this.type, this.channel.getSlug(), which);
        dialog.dismiss();
    }
}
