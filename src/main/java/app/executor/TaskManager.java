/*
 * Keeps one lazily created TaskExecutors set behind a static instance that getInstance builds on
 * first use and then returns until the field is cleared.
 */
package app.executor;

public final class TaskManager {

  /**
   * Setting this to null makes the next getInstance build a new set of executors.
   */
  public static TaskManager instance = null;

  public final TaskExecutors executors;

  public TaskManager() {
    executors = new TaskExecutors();
  }

  /**
   * @return the singleton instance of {@link TaskManager}
   */
  public static TaskManager getInstance() {
    if (instance == null) {
      synchronized (TaskManager.class) {
        if (instance == null) {
          instance = new TaskManager();
        }
      }
    }
    return instance;
  }
}
