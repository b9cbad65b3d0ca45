/*
 * Base fragment that hands its subclass a component-backed Context and injects it once on attach.
 * initialize wraps the host context in a FragmentContextWrapper, which getContext returns and
 * onGetLayoutInflater installs into a cloned inflater, so lookups and inflated views go through
 * the component. generatedComponent builds the FragmentComponentManager on first use under
 * componentLock, and both onAttach overloads use it to call injectCatsFragment, guarded by the
 * injected flag. The default ViewModel factory is also routed through DefaultViewModelFactories
 * for this fragment.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseCatsFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Built once by initialize and kept afterwards; onAttach(Activity) checks each later attachment
   * against the activity it wraps.
   */
  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second onAttach call skips injection.
   */
  public boolean injected = false;

  /**
   * Read only when the wrapper is first built; when true, getContext keeps returning the wrapper
   * even after the host context is gone.
   */
  public boolean disableGetContextFix;

  public BaseCatsFragment() {}

  public BaseCatsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initialize() {
    // Only the first call builds the wrapper; later calls reuse it even if the host context
    // changed.
    if (componentContextWrapper == null) {
      Context appContext = super.getContext();
      componentContextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(appContext, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The host context is null before attach and after detach, so this returns null in those
    // states unless the flag is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    } else {
      initialize();
      return componentContextWrapper;
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked on the volatile field so concurrent callers end up sharing one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initialize();
    if (!injected) {
      injected = true;
      CatsFragmentComponent componentGeneratedInjector = (CatsFragmentComponent) generatedComponent();
      componentGeneratedInjector.injectCatsFragment();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
    // Fails when an existing wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initialize();
    if (!injected) {
      injected = true;
      CatsFragmentComponent componentGeneratedInjector = (CatsFragmentComponent) generatedComponent();
      componentGeneratedInjector.injectCatsFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated for this fragment resolve
    // through the component.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
