/*
 * Dialog button handler whose effect is fixed by the variant given at construction: variant 1
 * keeps the dialog showing, while 0 and any other value dismiss it.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogCloseListener implements DialogInterface.OnClickListener {
    public final int variant;

    public DialogCloseListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // Leaves the dialog open.
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
