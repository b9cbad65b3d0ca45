// Stands in for PRDownloader's com.downloader.PRDownloaderConfig (not served): the settings every
// download uses.
package downloader;

import connection.HttpConnection;

public final class DownloaderConfig {
  public static final DownloaderConfig instance = new DownloaderConfig();

  public int readTimeout;
  public int connectTimeout;
  public String userAgent;
  public HttpConnection connection;
}
