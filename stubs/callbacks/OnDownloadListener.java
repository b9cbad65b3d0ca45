// Stands in for PRDownloader's com.downloader.OnDownloadListener (not served): called on the main
// thread when a download ends.
package callbacks;

public interface OnDownloadListener {
  void onDownloadComplete();

  /**
   * Takes an Exception; PRDownloader passes its own Error type.
   */
  void onError(Exception error);
}
