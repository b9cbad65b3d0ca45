/*
 * Button and cancel handler for splash dialogs whose action is fixed at construction. Action 0
 * closes the dialog and has the splash activity fetch remote config again, and 1 closes it and
 * opens a fixed store page through openUrl. Any other value closes every activity in the task and
 * ends the process.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.tv.abbasi.activites.Splash;

import app.utils.UtilsKt;

public final class SplashDialogListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final Context context;
    public final int action;

    public SplashDialogListener(Context context, int action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0: {
                Splash splash = (Splash) context;
                dialog.dismiss();
                splash.fetchRemoteConfig();
                return;
            }
            case 1: {
                dialog.dismiss();
                UtilsKt.openUrl(context, "https://play.google.com/store/apps/details?id=de.stefanpledl.localcast", false);
                return;
            }
            default: {
                Activity activity = (Activity) context;
                // finishAffinity closes this activity and those below it in the task before
                // System.exit stops the process, so the throw after it runs only if exit returns.
                activity.finishAffinity();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
        }
    }

    // Cancelling the dialog (back or an outside tap) takes the same action as its button.
    @Override
    public final void onCancel(DialogInterface dialog) {
        // onClick never reads which, so the button code passed here makes no difference.
        onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
    }
}
