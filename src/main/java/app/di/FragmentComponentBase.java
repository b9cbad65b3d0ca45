package app.di;

import app.hilt.fragments.Action;
import app.hilt.fragments.Callback;
import app.hilt.fragments.ComponentInjector;
import app.hilt.fragments.FragmentInjector;
import app.hilt.fragments.Handler2;
import app.hilt.fragments.Listener;
import app.hilt.fragments.Notifier;
import app.hilt.fragments.Observer;
import app.hilt.fragments.Refresher;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type for the fragment component. Each implemented interface adds an injection entry point,
 * so a new fragment injector must be added to this list.
 */
public abstract class FragmentComponentBase implements FragmentComponent, FragmentInjector, ComponentInjector, Handler2, Listener, Action, Refresher, Callback, Notifier, Observer, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
