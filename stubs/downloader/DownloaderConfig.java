// Stands in for PRDownloader's com.downloader.PRDownloaderConfig (not served): the settings every
// download uses.
package downloader;

import connection.HttpConnection;

public final class DownloaderConfig {
  public static final DownloaderConfig instance = new DownloaderConfig();

  public int readTimeout = 20000;
  public int connectTimeout = 20000;
  public String userAgent = "PRDownloader";
  public HttpConnection connection = new HttpConnection();
}
