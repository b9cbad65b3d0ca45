/*
 * Runs one of three click actions chosen by the type code fixed at construction, casting receiver
 * and argument to the classes that code expects. Types 0 and 1 pass the clicked row's item to an
 * adapter callback; other types install an update file already on disk or start its download.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.tv.abbasi.R;
import com.tv.abbasi.models.Channel;

import app.hilt.fragments.UpdateFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the onClick branch; receiver and argument must be of the classes that branch casts to,
     * or the click throws ClassCastException.
     */
    public final int type;
    public final Object receiver;
    public final Object argument;


    public CategoryClickListener(int type, Object receiver, Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        UpdateFragment updateFragment;
        File file;
        boolean downloaded;
        Channel channel;
        switch (this.type) {
            case 0:
                CategoryBannerAdapter categoryBannerAdapter = (CategoryBannerAdapter) this.receiver;
                CategoryBannerAdapter.CategoryBannerViewHolder categoryBannerViewHolder = (CategoryBannerAdapter.CategoryBannerViewHolder) this.argument;
                // The casts accept null, so a null receiver or argument is first caught by these
                // checks.
                Intrinsics.checkNotNullParameter(categoryBannerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(categoryBannerViewHolder, "this$1");
                ((Function1) categoryBannerAdapter.onItemClick).invoke(categoryBannerAdapter.items.get(categoryBannerViewHolder.getLayoutPosition()));
                return;
            case 1:
                ChannelListAdapter channelListAdapter = (ChannelListAdapter) this.receiver;
                ChannelListAdapter.ChannelListViewHolder channelListViewHolder = (ChannelListAdapter.ChannelListViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(channelListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(channelListViewHolder, "this$1");
                Function1<Channel, Unit> onItemClick = channelListAdapter.onItemClick;
                // The item comes from the adapter's current list at the holder's layout position;
                // a holder not laid out reports -1, which get rejects.
                channel = (Channel) channelListAdapter.getCurrentList().get(channelListViewHolder.getLayoutPosition());
                Intrinsics.checkNotNullExpressionValue(channel, "getItem(layoutPosition)");
                onItemClick.invoke(channel);
                return;
            // Any type other than 0 and 1 expects an UpdateFragment receiver and a File argument.
            default:
                updateFragment = (UpdateFragment) this.receiver;
                file = (File) this.argument;
                // Reads a boolean from the private preferences file PREFERENCE, false when the key
                // is absent, and copies it onto the fragment.
                downloaded = updateFragment.requireActivity().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("\u00efsDownloaded", false);
                updateFragment.isDownloaded = downloaded;
                // install right away when the APK is already on disk, otherwise download it first
                if (downloaded && file.exists()) {
                    updateFragment.binding.manageButton.setText(R.string.install);
                    updateFragment.startInstall();
                    return;
                }
                // Reached when the flag is false or the file is gone, so a set flag with a deleted
                // file downloads again.
                updateFragment.startDownload();
                return;
        }
    }
}
