// Stands in for PRDownloader's com.downloader.request.DownloadRequest (not served): what to
// download (url) and where (dirPath/fileName).
package request;

public final class DownloadRequest {
  public final String url;
  public final String dirPath;
  public final String fileName;

  public DownloadRequest(String url, String dirPath, String fileName) {
    this.url = url;
    this.dirPath = dirPath;
    this.fileName = fileName;
  }
}
