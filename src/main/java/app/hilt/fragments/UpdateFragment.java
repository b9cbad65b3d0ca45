/*
 * Shows an update screen that downloads an APK into the app's files directory and hands it to the
 * system installer. onViewCreated reads a saved download flag and checks the file, going straight
 * to startInstall when both hold. Otherwise the manage button leads to startDownload, which pauses
 * a running download, resumes a paused one or starts a fresh request on the TaskManager priority
 * pool. DownloadListener gets completion and calls startInstall, while progress arrives in
 * showProgress. From Android O on, startInstall first obtains the unknown-sources permission
 * through a settings screen whose result comes back to onActivityResult.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.tv.abbasi.R;
import com.tv.abbasi.databinding.FragmentUpdateBinding;

import app.ui.adapter.CategoryClickListener;
import app.ui.adapter.RetryClickListener;
import callbacks.StatusListener;
import connection.HttpConnection;
import downloader.DownloadManager;
import downloader.DownloadTask;
import downloader.DownloaderConfig;
import app.executor.TaskManager;
import request.DownloadItem;
import request.DownloadRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UpdateFragment extends Fragment {

  public FragmentUpdateBinding binding;

  /**
   * Key into DownloadManager.requests; keeps its initial value until startDownload starts a fresh
   * request and replaces it with that request's computed id.
   */
  public int downloadId = 100;

  /**
   * Loaded from preferences in onViewCreated and set again by DownloadListener on completion.
   */
  public boolean isDownloaded = false;

  public UpdateFragment() {}

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1234 is the request code startInstall passes; any other code, or a result other than
    // RESULT_OK, shows the permission toast.
    if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
      startInstall();
    } else Toast.makeText(getContext(), "Permission required for installing update!", Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without the container; the returned root is attached by the fragment manager.
    binding = FragmentUpdateBinding.inflate(LayoutInflater.from(getContext()));
    return binding.getRoot();
  }

  @Override
  public final void onDestroy() {
    // Clearing the singleton makes the next TaskManager.getInstance build new executors.
    TaskManager.instance = null;
    super.onDestroy();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The same path openApk checks and new requests write to: the files directory plus the APK
    // name.
    File file = new File(requireContext().getApplicationContext().getFilesDir().getAbsolutePath(), getApkFileName());
    isDownloaded = requireActivity().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("ïsDownloaded", false);
    // requireArguments throws when the fragment has no arguments; startDownload later reads the
    // "link" entry from the same bundle.
    binding.sizeText.setText(requireArguments().getString("size"));
    // The flag alone is not enough: if the file is gone, the screen falls back to the normal
    // button flow.
    if (isDownloaded && file.exists()) {
      binding.manageButton.setText(R.string.install);
      startInstall();
    }
    binding.manageButton.setOnClickListener(new CategoryClickListener(3,this,file));
    binding.webButton.setOnClickListener(new RetryClickListener(this,1));
  }

  public final void startInstall() {
    // canRequestPackageInstalls exists only from API 26 (O); earlier releases go straight to
    // openApk.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (!requireActivity().getPackageManager().canRequestPackageInstalls())
        startActivityForResult(
            new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                .setData(
                    Uri.parse(String.format("package:%s", getActivity().getPackageName()))),
            1234);
      else openApk();
    } else openApk();
  }

  public final String getApkFileName() {
    // Spaces become underscores, e.g. an app name "My App" gives "My_App.apk".
    return requireActivity().getString(R.string.app_name).replaceAll(" ", "_") + ".apk";
  }

  public final void openApk() {
    File file = new File(requireContext().getApplicationContext().getFilesDir().getAbsolutePath(), getApkFileName());
    // A missing file falls through to startDownload, so an install attempt after the file was
    // removed starts a download instead.
    if (file.exists()) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      // The authority must match the FileProvider declared for this package; the read-permission
      // flag below lets the installer open this content URI.
      intent.setDataAndType(
          FileProvider.getUriForFile(requireContext(), requireActivity().getPackageName() + ".provider", file),
          "application/vnd.android.package-archive");
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      try {
        requireActivity().startActivity(intent);
      } catch (ActivityNotFoundException e) {
        e.printStackTrace();
        Toast.makeText(
                getContext(), "Update failed, please download and install it from our website.", Toast.LENGTH_SHORT)
            .show();
      }
    } else startDownload();
  }

  /** Fills the progress views as the download goes; an unknown size keeps the bar indeterminate. */
  public final void showProgress(long currentBytes, long totalBytes) {
    if (totalBytes <= 0) return;
    // Multiplying before dividing keeps integer precision, e.g. 5242880 of 20971520 bytes gives 25
    // and the text "5.0 MB / 20.0 MB".
    int percent = (int) (currentBytes * 100 / totalBytes);
    binding.downloadProgress.setIndeterminate(false);
    binding.downloadProgress.setProgress(percent);
    binding.progressPercentText.setText(percent + "%");
    binding.progressText.setText(
        String.format("%.1f MB / %.1f MB", currentBytes / 1048576.0, totalBytes / 1048576.0));
  }

  public final void startDownload() {
    DownloadItem current = DownloadManager.getInstance().requests.get(downloadId);
    // While the tracked download is running, a press marks it paused and resets the progress
    // views, so the button acts as cancel.
    if (DownloadItem.RUNNING == (current != null ? current.status : 7)) {
      DownloadItem item;
      if ((item = DownloadManager.getInstance().requests.get(downloadId)) != null) item.status = DownloadItem.PAUSED;
      binding.manageButton.setText(getResources().getString(R.string.update));
      binding.progressText.setText(R.string.default_progress);
      binding.downloadProgress.setProgress(0);
      binding.progressPercentText.setText("0%");
      binding.downloadProgress.setIndeterminate(false);
      binding.downloadLayout.setVisibility(View.GONE);
    } else {
      binding.downloadLayout.setVisibility(View.VISIBLE);
      binding.downloadProgress.setIndeterminate(true);
      binding.manageButton.setText(R.string.cancel);
      DownloadItem queued = DownloadManager.getInstance().requests.get(downloadId);
      // A paused item is resumed under the same id by submitting a new DownloadTask for it and
      // replacing its future.
      if (DownloadItem.PAUSED == (queued != null ? queued.status : 7)) {
        DownloadItem item;
        if ((item = DownloadManager.getInstance().requests.get(downloadId)) != null) {
          item.status = 1;
          item.future = TaskManager.getInstance().executors.priorityPool.submit(new DownloadTask(item));
        }
      } else {
        HttpConnection connection = new HttpConnection();
        // These settings are written to the shared DownloaderConfig instance before each fresh
        // request is built.
        DownloaderConfig config = DownloaderConfig.instance;
        config.readTimeout = 20000;
        config.connectTimeout = 20000;
        config.userAgent = "PRDownloader";
        config.connection = connection;
        DownloadRequest request =
            new DownloadRequest(
                requireArguments().getString("link"),
                requireContext().getApplicationContext().getFilesDir().getAbsolutePath(),
                getApkFileName());
        DownloadItem download = new DownloadItem(request);
        download.downloadListener =
            new DownloadListener(this);
        download.progressListener =
            this::showProgress;
        download.statusListener =
            new StatusListener() {};
        // The download id is the hash of the MD5 of url, directory and file name.
        StringBuilder sb = new StringBuilder(download.url);
        sb.append(File.separator);
        sb.append(download.dirPath);
        sb.append(File.separator);
        sb.append(download.fileName);
        String idSource = sb.toString();
        byte[] bytes;
        try {
          // Java platforms must support both MD5 and UTF-8, so these checked exceptions are only
          // rewrapped as unchecked ones.
          bytes = MessageDigest.getInstance("MD5").digest(idSource.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
          throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
          throw new RuntimeException("UnsupportedEncodingException", e);
        }
        StringBuilder idHexString = new StringBuilder(bytes.length * 2);
        for (byte item : bytes) {
          // Masking maps the signed byte to 0 through 255, e.g. -1 becomes 255 and prints "ff",
          // while 10 is padded to "0a".
          int value = item & 255;
          if (value < 16) idHexString.append("0");
          idHexString.append(Integer.toHexString(value));
        }
        // The 32-digit hex string is reduced to an int, so the same url, directory and file name
        // always give the same id.
        download.downloadId = idHexString.toString().hashCode();
        DownloadManager manager = DownloadManager.getInstance();
        // Registered before submission so a later startDownload can find it by id to pause or
        // resume it.
        manager.requests.put(download.downloadId, download);
        download.status = 1;
        download.sequenceNumber =
             manager.sequenceGenerator.incrementAndGet();
        download.future = TaskManager.getInstance().executors.priorityPool.submit(new DownloadTask(download));
        // Stored so later presses look up this download rather than the initial value.
        downloadId = download.downloadId;
      }
    }
  }
}
