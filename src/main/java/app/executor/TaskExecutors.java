/*
 * Builds three executors per instance: a priority pool for downloads, one single-threaded
 * background executor and a main-thread executor.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {

  public final PriorityThreadPool priorityPool;
  public final ExecutorService backgroundExecutor;
  public final MainThreadExecutor mainExecutor;

  /**
   * Two threads per processor plus one, e.g. 4 processors give 9 threads.
   */
  public static final int POOL_SIZE = (Runtime.getRuntime().availableProcessors() * 2) + 1;

  public TaskExecutors() {
    priorityPool =
        new PriorityThreadPool(POOL_SIZE, new PriorityThreadFactory());
    backgroundExecutor = Executors.newSingleThreadExecutor();
    mainExecutor = new MainThreadExecutor();
  }
}
