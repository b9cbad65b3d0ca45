/*
 * Dialog button handler on the splash activity that opens the system uninstall screen for a fixed
 * package and then closes the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tv.abbasi.activites.Splash;

public final class UninstallClickListener implements DialogInterface.OnClickListener {
    public final Splash activity;

    public UninstallClickListener(Splash activity) {
        this.activity = activity;
    }

    // Asks the system to uninstall the given package.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.fromParts("package", "com.novastream.pk", null);
        // Request code 1002 lets the activity recognise this request's result in onActivityResult.
        this.activity.startActivityForResult(new Intent(Intent.ACTION_DELETE, uri), 1002);
        dialog.dismiss();
    }
}
