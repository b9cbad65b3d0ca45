/*
 * Handles a click chosen by a type code: type 0 calls a loading adapter's retry callback, and any
 * other type opens the website address from an update fragment's arguments with an ACTION_VIEW
 * intent.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.hilt.fragments.UpdateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object receiver;

    /**
     * Takes the receiver first and the type second, the reverse of the other click listeners'
     * constructors.
     */
    public RetryClickListener(Object receiver, int type) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LoadingSeriesAdapter loadingSeriesAdapter = (LoadingSeriesAdapter) this.receiver;
                Intrinsics.checkNotNullParameter(loadingSeriesAdapter, "this$0");
                loadingSeriesAdapter.onRetry.invoke();
                return;
            default:
                UpdateFragment updateFragment = (UpdateFragment) this.receiver;
                // requireArguments throws if the fragment has no arguments.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateFragment.requireArguments().getString("website")));
                updateFragment.requireActivity().startActivity(intent);
                return;
        }
    }
}
