// Stands in for the status callbacks of PRDownloader (com.downloader OnStartOrResumeListener /
// OnPauseListener, not served), under the package UpdateFragment imports; the app overrides neither.
package callbacks;

public interface StatusListener {}
