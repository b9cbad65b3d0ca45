/*
 * Holds what outlives a single activity instance: one retained lifecycle, made on first request
 * and reused after that. It also builds activity components that share this retained component and
 * the app-wide singleton component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  /**
   * Makes a new RetainedLifecycleImpl on every get; reuse comes only from the DoubleCheck wrapper
   * applied in the constructor.
   */
  public static final class RetainedProvider<T> implements Provider<T> {
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }

  public final SingletonComponentImpl singletonC;

  public final ActivityRetainedComponentImpl activityRetainedC = this;

  public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;

    // DoubleCheck keeps the first lifecycle and returns it on every later get, so all callers of
    // getActivityRetainedLifecycle see one object.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new RetainedProvider<>());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // activityRetainedC is this object, so every activity component built here shares this
    // retained lifecycle.
    return new ActivityComponentBuilder(singletonC, activityRetainedC);
  }
}
