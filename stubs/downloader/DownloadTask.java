// Stands in for PRDownloader's com.downloader.internal.DownloadRunnable / DownloadTask (not
// served): downloads the item's url into <dirPath>/<fileName>.temp, resuming from the bytes already
// there, renames it to fileName when done, and stops early when the item is paused. Listeners are
// called through the main-thread executor of app.executor.TaskManager.
package downloader;

import app.executor.TaskManager;
import request.DownloadItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

public final class DownloadTask implements Runnable {
  public final int priority;
  public final DownloadItem item;

  public DownloadTask(DownloadItem item) {
    this.item = item;
    this.priority = item.sequenceNumber;
    item.task = this;
  }

  @Override
  public void run() {
    Executor main = TaskManager.getInstance().executors.mainExecutor;
    // One transfer at a time per item: a resumed task waits for the paused one to let go.
    synchronized (item) {
      if (item.task != this || item.status == DownloadItem.PAUSED) return;
      item.status = DownloadItem.RUNNING;
      File file = new File(item.dirPath, item.fileName);
      File temp = new File(item.dirPath, item.fileName + ".temp");
      HttpURLConnection connection = null;
      try {
        long downloaded = temp.exists() ? temp.length() : 0;
        connection = DownloaderConfig.instance.connection.connect(item.url, downloaded);
        int code = connection.getResponseCode();
        if (code != HttpURLConnection.HTTP_PARTIAL) downloaded = 0;
        if (code >= 400) throw new IOException("HTTP " + code + " for " + item.url);
        long length = connection.getContentLengthLong();
        long total = length < 0 ? -1 : downloaded + length;
        try (InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp, downloaded > 0)) {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = in.read(buffer)) != -1) {
            if (item.task != this) return;
            if (item.status == DownloadItem.PAUSED) return;
            out.write(buffer, 0, read);
            downloaded += read;
            long current = downloaded;
            if (item.progressListener != null)
              main.execute(() -> item.progressListener.onProgress(current, total));
          }
        }
        if (file.exists() && !file.delete() || !temp.renameTo(file))
          throw new IOException("Cannot move " + temp + " to " + file);
        item.status = DownloadItem.COMPLETED;
        DownloadManager.getInstance().requests.remove(item.downloadId);
        if (item.downloadListener != null) main.execute(item.downloadListener::onDownloadComplete);
      } catch (IOException e) {
        item.status = DownloadItem.FAILED;
        DownloadManager.getInstance().requests.remove(item.downloadId);
        if (item.downloadListener != null) main.execute(() -> item.downloadListener.onError(e));
      } finally {
        if (connection != null) connection.disconnect();
      }
    }
  }
}
