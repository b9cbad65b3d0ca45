package app.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.tv.abbasi.models.Ads;

import f4.UtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler serves several adapters. The type picks the branch and fixes which classes
 * receiver and argument must be, and a mismatch throws ClassCastException.
 */
public final class ItemClickListener implements android.view.View.OnClickListener {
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
        switch (this.type) {
            // Any type other than 0 to 4 lands here and expects an Activity receiver and an Ads
            // argument.
            default:
                Activity activity = (Activity) this.receiver;
                Ads ads = (Ads) this.argument;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(ads, "$this_run");
                UtilsKt.openUrl(activity, ads.getBanner().getLink(), true);
                return;
        }
    }
}
