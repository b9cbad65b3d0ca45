// Stands in for PRDownloader's com.downloader.internal.DownloadRequestQueue (not served): the
// downloads by id, and the sequence that orders them.
package downloader;

import request.DownloadItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadManager {
  private static DownloadManager instance;

  public final Map<Integer, DownloadItem> requests = new ConcurrentHashMap<>();
  public final AtomicInteger sequenceGenerator = new AtomicInteger();

  public static synchronized DownloadManager getInstance() {
    if (instance == null) instance = new DownloadManager();
    return instance;
  }
}
