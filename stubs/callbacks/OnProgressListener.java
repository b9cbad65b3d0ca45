// Stands in for PRDownloader's com.downloader.OnProgressListener (not served): called on the main
// thread as bytes arrive; totalBytes is -1 when the server does not say.
package callbacks;

public interface OnProgressListener {
  /**
   * Takes two counts; PRDownloader passes one Progress object.
   */
  void onProgress(long currentBytes, long totalBytes);
}
