/*
 * Gives a Hilt fragment its dependency graph. Attach builds a context wrapper once, then injects
 * once through the component that a lazily created per-fragment manager supplies. getContext and
 * the layout inflater both hand out wrapped contexts, and view models come from Hilt's fragment
 * factory. getContext also builds the wrapper itself whenever the framework context already
 * exists.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Wraps the fragment's context and injects the fragment through its component on first attach.
public abstract class BaseChannelsFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Volatile so the lock-free first read in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so a later attach, even one after a failed injection, never injects
   * again.
   */
  public boolean injected = false;

  public BaseChannelsFragment() {
    super();
  }

  public BaseChannelsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // Throws IllegalStateException when a wrapper from an earlier attach points to another
    // activity, because that first wrapper is kept for good.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Runs after super.onAttach so super.getContext() is non-null when the first wrapper is built.
    this.ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ChannelsFragmentComponent component = (ChannelsFragmentComponent) this.generatedComponent();
      component.injectChannelsFragment();
    }
  }

  @Override
  public final void onAttach(@NonNull Context context) {
    // The framework's onAttach(Context) forwards to onAttach(Activity) when an activity hosts the
    // fragment, so the steps below then find the wrapper and flag already set.
    super.onAttach(context);
    this.ensureContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ChannelsFragmentComponent component = (ChannelsFragmentComponent) this.generatedComponent();
      component.injectChannelsFragment();
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a wrapper that leads back to this fragment instead of the bare
    // activity context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: later calls skip the lock, and the inner check stops two threads
    // that both saw null from each building a manager.
    if (this.componentManager== null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @Nullable
  public final Context getContext() {
    // A null framework context means the fragment is detached; null is returned then unless the
    // fix is disabled, in which case the cached wrapper is still handed out.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
}
