/*
 * Creates plain threads whose runnable first lowers its own thread to Android background priority
 * and then runs the given work; a failure to change priority is swallowed so the work still runs.
 */
package app.executor;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * @see java.util.concurrent.ThreadFactory
 */
public final class PriorityThreadFactory implements ThreadFactory {

  @Override
  public final Thread newThread(final Runnable runnable) {
    Runnable wrapperRunnable =
        new Runnable() {
          @Override
          public final void run() {
            try {
              Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            } catch (Throwable ignored) {
            }
            runnable.run();
          }
        };
    return new Thread(wrapperRunnable);
  }
}
