package app.di;

/**
 * Keeps both parent components for the view model factory.
 */
public final class ViewModelFactoryProvider implements c5.a_2 {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public ViewModelFactoryProvider(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC) {
    this.singletonC = singletonC;

    this.activityRetainedC = activityRetainedC;
  }

}
