/*
 * Fixed-size pool whose waiting queue is a PriorityBlockingQueue, so queued download tasks are
 * taken by priority rather than by arrival order.
 */
package app.executor;

import downloader.DownloadTask;

import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @see java.util.concurrent.ThreadPoolExecutor
 */
public final class PriorityThreadPool extends ThreadPoolExecutor {

  /**
   * Core and maximum sizes are equal, so the pool never grows past poolSize; while fewer threads
   * exist, a new task starts its own thread and skips the queue ordering.
   */
  public PriorityThreadPool(int poolSize, PriorityThreadFactory priorityThreadFactory) {
    super(
        poolSize,
        poolSize,
        0,
        TimeUnit.MILLISECONDS,
        new PriorityBlockingQueue<>(),
        priorityThreadFactory);
  }

  @Override
  public final Future<?> submit(Runnable runnable) {
    // The argument must be a DownloadTask or the cast throws ClassCastException; wrapping it gives
    // the queue a Comparable element.
    PriorityTask priorityTask = new PriorityTask((DownloadTask) runnable);
    execute(priorityTask);
    return priorityTask;
  }
}
