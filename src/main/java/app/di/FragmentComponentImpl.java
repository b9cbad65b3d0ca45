package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment component. The fragments need no field injection, so the injector methods are empty;
 * view models come from the activity component's factory.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {
  public final ActivityComponentImpl activityC;

  public FragmentComponentImpl(ActivityComponentImpl activityC) {
    this.activityC = activityC;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityC.getHiltInternalFactoryFactory();
  }

  @Override
  public final void inject() {
  }

  @Override
  public final void handle() {
  }

  @Override
  public final void onEvent() {
  }

  @Override
  public final void run() {
  }

  @Override
  public final void refresh() {
  }

  @Override
  public final void onFinish() {
  }

  @Override
  public final void notifyChanged() {
  }

  @Override
  public final void onUpdate() {
  }
}
