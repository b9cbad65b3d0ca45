/*
 * Confirm-button handler for a link-entry dialog. The typed text is checked first for being blank
 * and then for being a valid URL, and a failed check sets an error on the input field and leaves
 * the dialog open. Only text that passes both checks closes the dialog and starts the player
 * activity, with the text in the "link" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import kotlin.text.StringsKt;

import com.tv.abbasi.R;
import com.tv.abbasi.activites.MainActivity;
import com.tv.abbasi.activites.PlayerActivity;
import com.tv.abbasi.databinding.InputLyBinding;

public final class LinkInputClickListener implements View.OnClickListener {
    public final InputLyBinding binding;
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final AlertDialog parentDialog;

    public LinkInputClickListener(InputLyBinding binding, MainActivity activity, AlertDialog dialog, AlertDialog parentDialog) {
        this.binding = binding;
        this.activity = activity;
        this.parentDialog = parentDialog;
        this.dialog = dialog;
    }

    // Validates the entered link and opens it in the player.
    @Override
    public final void onClick(View v) {
        String link = this.binding.inputText.getText().toString();
        if (StringsKt.isBlank(link)) {
            // Blank covers empty text and text of only whitespace, so "   " gets the empty error,
            // not the invalid-link one.
            this.binding.inputText.setError(this.activity.getString(R.string.empty_error));
        }
        else if (!URLUtil.isValidUrl(link)) {
            this.binding.inputText.setError(this.activity.getString(R.string.invalid_link));
        }
        else {
            this.dialog.dismiss();
            // The intent's context is taken from the parent dialog, while the main activity starts
            // it.
            Intent intent = new Intent(this.parentDialog.getContext(), PlayerActivity.class);
            intent.putExtra("link", link);
            this.activity.startActivity(intent);
        }
    }
}
