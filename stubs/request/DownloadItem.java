// Stands in for PRDownloader's com.downloader.request.DownloadRequest state (not served): one
// download in DownloadManager.requests, with its status, listeners and running task.
package request;

import callbacks.OnDownloadListener;
import callbacks.OnProgressListener;
import callbacks.StatusListener;
import downloader.DownloadTask;

import java.util.concurrent.Future;

public final class DownloadItem {
  // Status values as UpdateFragment reads them (7, unknown, is what it assumes when there is no item).
  public static final int RUNNING = 2;
  public static final int PAUSED = 3;
  public static final int COMPLETED = 4;
  public static final int FAILED = 6;

  public final String url;
  public final String dirPath;
  public final String fileName;
  public int downloadId;
  public int sequenceNumber;
  public volatile int status;
  public Future<?> future;
  /** The task that owns the transfer; an older task that sees another one here stops. */
  public volatile DownloadTask task;
  public OnDownloadListener downloadListener;
  public OnProgressListener progressListener;
  public StatusListener statusListener;

  public DownloadItem(DownloadRequest request) {
    url = request.url;
    dirPath = request.dirPath;
    fileName = request.fileName;
  }
}
