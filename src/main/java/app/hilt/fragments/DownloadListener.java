package app.hilt.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import callbacks.OnDownloadListener;

import com.tv.abbasi.R;

/**
 * Updates the fragment's stored flag and button when the APK download ends.
 */
public final class DownloadListener implements OnDownloadListener {
  public final UpdateFragment fragment;

  public DownloadListener(UpdateFragment fragment) {
    this.fragment = fragment;
  }

  // The flag and the APK on disk make the next visit offer the install instead of a download.
  @Override
  public final void onDownloadComplete() {
    fragment.requireActivity().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit()
        .putBoolean("\u00efsDownloaded", true).apply();
    fragment.isDownloaded = true;
    fragment.binding.manageButton.setText(R.string.install);
    // Install starts at once. On API 26+ it may first ask for the unknown-sources permission.
    fragment.startInstall();
  }

  // The download is dropped, so the button starts a new one.
  @Override
  public final void onError(Exception error) {
    fragment.binding.manageButton.setText(R.string.update);
    fragment.binding.downloadLayout.setVisibility(View.GONE);
    Toast.makeText(fragment.getContext(), "Download failed, please try again.", Toast.LENGTH_SHORT).show();
  }
}
