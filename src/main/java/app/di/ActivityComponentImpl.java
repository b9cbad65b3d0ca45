/*
 * Serves one activity by handing out a view-model factory and a fragment component builder. Both
 * receive the singleton and retained components given at construction, and the fragment builder
 * also receives this component as its parent. Each call to either method creates new objects and
 * reuses nothing from an earlier call. The two inject methods set nothing on their targets.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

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
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Keys of the view models the factory can create.
    Object[] keys = {"com.tv.abbasi.viewmodels.ViewModelChannels", "com.tv.abbasi.viewmodels.ViewModelHome",
        "com.tv.abbasi.viewmodels.ViewModelPlayer", "com.tv.abbasi.viewmodels.ViewModelSearch",
        "com.tv.abbasi.viewmodels.ViewModelSplash", "com.tv.abbasi.viewmodels.ViewModelWeb"};
    // copyOf keeps one copy of each name; these class names are passed to the factory together
    // with the builder it uses to create those view models.
    ImmutableSet set = ImmutableSet.copyOf(keys);
    // A fresh builder on each call. Its saved state handle and lifecycle stay null until they are
    // set on it before build.
    ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(singletonC, activityRetainedC);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, viewModelComponentBuilder);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // activityC is this object, so each fragment component gets this activity component as its
    // parent.
    return new FragmentComponentBuilder(singletonC, activityRetainedC, activityC);
  }

  @Override
  public final void injectMainActivity() {
  }

  @Override
  public final void injectSplash() {
  }
}
