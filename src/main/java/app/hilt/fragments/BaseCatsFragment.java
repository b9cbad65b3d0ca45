package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.tv.abbasi.fragments.CatsFragment;

import components.ComponentHolder;
import contextfix.ContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import navigation.StateChecks;
import viewmodels.ViewModelFactories;

public abstract class BaseCatsFragment extends Fragment implements ComponentHolder {

  public ViewComponentManager.FragmentContextWrapper componentContextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public boolean injectedContextSet;

  public BaseCatsFragment() {}

  public BaseCatsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initialize() {
    if (componentContextWrapper == null) {
      Context appContext = super.n();
      componentContextWrapper =
          new ViewComponentManager.FragmentContextWrapper(appContext, this);
      injectedContextSet = ContextFix.isDisabled(super.n());
    }
  }

  @Override
  public final Context n() {
    if (super.n() == null && !injectedContextSet) {
      return null;
    } else {
      initialize();
      return componentContextWrapper;
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initialize();
    if (!injected) {
      injected = true;
      CatsFragmentComponent componentGeneratedInjector = (CatsFragmentComponent) generatedComponent();
      CatsFragment fragment = (CatsFragment) this;
      componentGeneratedInjector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    G = true;
    final ViewComponentManager.FragmentContextWrapper contextWrapper = componentContextWrapper;
    StateChecks.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initialize();
    if (!injected) {
      injected = true;
      CatsFragmentComponent componentGeneratedInjector = (CatsFragmentComponent) generatedComponent();
      CatsFragment fragment = (CatsFragment) this;
      componentGeneratedInjector.inject();
    }
  }

  @Override
  public final LayoutInflater J(Bundle savedInstanceState) {
    final LayoutInflater layoutInflater = super.J(savedInstanceState);
    return layoutInflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final androidx.lifecycle.x0_2.b_2 e() {
    return ViewModelFactories.forFragment(this, super.e());
  }
}
