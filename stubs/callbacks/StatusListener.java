// Stands in for the status callbacks of PRDownloader (com.downloader OnStartOrResumeListener /
// OnPauseListener, not served), under the package UpdateFragment imports: called on the main thread.
package callbacks;

public interface StatusListener {
  default void onStartOrResume() {}

  default void onPause() {}
}
