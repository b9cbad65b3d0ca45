/*
 * Dialog button handler that dismisses its dialog whichever button was pressed; the constructor's
 * variant only selects a switch branch, and since the branches match, any int may be passed.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogDismissListener(int variant) {
        this.variant = variant;
    }

    // Every variant just dismisses the dialog.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
