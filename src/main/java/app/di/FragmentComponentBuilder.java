package app.di;

import androidx.fragment.app.Fragment;

/**
 * Builds the fragment component.
 * Only the activity component is kept; the other arguments are accepted but not stored.
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final ActivityComponentImpl activityC;

  public FragmentComponentBuilder(SingletonComponentImpl singletonC,
      ActivityRetainedComponentImpl activityRetainedC,
      ActivityComponentImpl activityC) {
    this.activityC = activityC;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // The fragment is ignored; the built component depends only on the activity component.
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    // Every call builds a new component instance.
    return new FragmentComponentImpl(activityC);
  }
}
