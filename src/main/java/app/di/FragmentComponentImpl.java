package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment component. The fragments need no field injection, so the injector methods are empty;
 * view models come from the activity component's factory.
 */
public final class FragmentComponentImpl extends FragmentComponentBase {
  /**
   * Kept only to reach the activity's view-model factory.
   */
  public final ActivityComponentImpl activityC;

  public FragmentComponentImpl(ActivityComponentImpl activityC) {
    this.activityC = activityC;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragments and their activity share one view-model factory.
    return activityC.getHiltInternalFactoryFactory();
  }

  @Override
  public final void injectCatsFragment() {
  }

  @Override
  public final void injectChannelBannerFragment() {
  }

  @Override
  public final void injectChannelsFragment() {
  }

  @Override
  public final void injectHomeFragment() {
  }

  @Override
  public final void injectMovCatFragment() {
  }

  @Override
  public final void injectMoviesFragment() {
  }

  @Override
  public final void injectPlayerFragment() {
  }

  @Override
  public final void injectSearchFragment() {
  }

  @Override
  public final void injectTrendingFragment() {
  }
}
