package app.di;

import com.google.common.collect.ImmutableSet;

/**
 * Activity component. It shares the singleton and retained parents with every child it creates.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC;

  public final ActivityComponentImpl activityC = this;

  public ActivityComponentImpl(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC) {
    this.singletonC = singletonC;
    this.activityRetainedC = activityRetainedC;
  }

  @Override
  public final d5.a_2.c_2 a() {
    String[] others = new String[0];
    int ignored = ImmutableSet.c;
    // Keys of the view models the factory can create.
    Object[] keys = {"com.tv.abbasi.viewmodels.ViewModelChannels", "com.tv.abbasi.viewmodels.ViewModelHome",
        "com.tv.abbasi.viewmodels.ViewModelPlayer", "com.tv.abbasi.viewmodels.ViewModelSearch",
        "com.tv.abbasi.viewmodels.ViewModelSplash", "com.tv.abbasi.viewmodels.ViewModelWeb"};
    // The copy has length zero, so it leaves the six keys unchanged.
    System.arraycopy(others, 0, keys, 6, 0);
    // The count 6 must equal the number of keys above.
    ImmutableSet set = ImmutableSet.y(6, keys);
    ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(singletonC, activityRetainedC);
    return new d5.a_2.c_2(set, factoryProvider);
  }

  @Override
  public final ViewModelComponentBuilder d() {
    return new ViewModelComponentBuilder(singletonC, activityRetainedC, activityC);
  }

  /**
   * Empty because these activities need no field injection.
   */
  @Override
  public final void injectMainActivity() {
  }

  @Override
  public final void injectSplash() {
  }
}
