package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component.
 * Only the activity component is kept; the other arguments are accepted but not stored.
 */
public final class ViewModelComponentBuilder implements FragmentComponentBuilder {
  public final ActivityComponentImpl activityComponentImpl;

  public ViewModelComponentBuilder(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC,
      ActivityComponentImpl activityComponentImpl) {
    this.activityComponentImpl = activityComponentImpl;
  }

  @Override
  public ViewModelComponentBuilder fragment(Fragment fragment) {
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    return new FragmentComponentImpl(activityComponentImpl);
  }
}
