package app.di;

/**
 * Only the activity component is kept; the other arguments are accepted but not stored.
 */
public final class ViewModelComponentBuilder {
  public final ActivityComponentImpl activityComponentImpl;

  public ViewModelComponentBuilder(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC,
      ActivityComponentImpl activityComponentImpl) {
    this.activityComponentImpl = activityComponentImpl;
  }
}
