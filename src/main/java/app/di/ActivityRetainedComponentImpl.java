package app.di;

/**
 * Activity-retained component; its lifecycle value comes from a wrapped provider.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  /**
   * Each get() creates a new instance. The wrapping done in the constructor controls how often
   * get() is called.
   */
  public static final class RetainedProvider<T> implements j5.a_2<T> {
    @Override
    public final T get() {
      return (T) new d5.e_2();
    }
  }

  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC = this;

  public j5.a_2<z4.a_2> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;

    this.activityRetainedLifecycleProvider = h5.a_2.a(new RetainedProvider<>());
  }

  /**
   * Always read through the provider, never created again here.
   */
  @Override
  public final z4.a_2 a() {
    return activityRetainedLifecycleProvider.get();
  }

  @Override
  public final ActivityComponentBuilder b() {
    return new ActivityComponentBuilder(singletonC, activityRetainedC);
  }
}
