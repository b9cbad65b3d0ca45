/*
 * Wraps a DownloadTask in a FutureTask that compares by the task's priority field, so a priority
 * queue hands out the lowest priority value first.
 */
package app.executor;

import downloader.DownloadTask;

import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask<DownloadTask> implements Comparable<PriorityTask> {

  public final DownloadTask task;

  /**
   * Constructor
   *
   * @param task the download task to run
   */
  public PriorityTask(DownloadTask task) {
    super(task, null);
    this.task = task;
  }

  @Override
  public final int compareTo(PriorityTask other) {
    return task.priority - other.task.priority;
  }
}
