// Stands in for PRDownloader's com.downloader.httpclient.DefaultHttpClient (not served): opens the
// download's connection with the configured timeouts and user agent, asking for the bytes from
// `from` on (Range) when part of the file is already there.
package connection;

import downloader.DownloaderConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnection {

  public HttpURLConnection connect(String url, long from) throws IOException {
    DownloaderConfig config = DownloaderConfig.instance;
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setConnectTimeout(config.connectTimeout);
    connection.setReadTimeout(config.readTimeout);
    connection.setRequestProperty("User-Agent", config.userAgent);
    if (from > 0) connection.setRequestProperty("Range", "bytes=" + from + "-");
    connection.connect();
    return connection;
  }
}
