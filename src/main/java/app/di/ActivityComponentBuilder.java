package app.di;

/**
 * Holds the parent components an activity component is built from.
 */
public final class ActivityComponentBuilder {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public ActivityComponentBuilder(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC) {
    this.singletonC = singletonC;

    this.activityRetainedC = activityRetainedC;
  }
}
