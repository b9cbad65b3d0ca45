/*
 * Gathers every interface the activity-level component must serve (the Hilt activity component,
 * the main and splash injectors, the view-model factory entry point and the fragment-builder entry
 * point) into one abstract type for ActivityComponentImpl to implement.
 */
package app.di;

import app.listeners.MainActivityComponent;
import app.listeners.SplashComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ActivityComponent, MainActivityComponent, SplashComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
