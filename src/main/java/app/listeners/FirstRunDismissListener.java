/*
 * Closes a first-run dialog and stores false under isFirstShow in the given preferences, so later
 * checks of that flag see that the dialog was already shown.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class FirstRunDismissListener implements DialogInterface.OnClickListener {
    public final SharedPreferences preferences;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        this.preferences.edit().putBoolean("isFirstShow", false).apply();
    }

    public FirstRunDismissListener(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
