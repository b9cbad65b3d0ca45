/*
 * Base Application that owns the app-wide component and injects the concrete App when the process
 * starts. The component manager creates the singleton component through the supplier, using the
 * application itself for the context module. onCreate injects before calling the framework's
 * onCreate.
 */
package app.di;

import android.app.Application;

import com.tv.abbasi.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AppBase extends Application implements GeneratedComponentManager<Object> {
  /**
   * The manager calls this supplier to create the component; generatedComponent returns the
   * component the manager holds.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new SingletonComponentImpl(new ApplicationContextModule(AppBase.this));
    }
  });

  /**
   * Set once injection starts, so a second onCreate call does not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects the application once, before the framework's onCreate runs.
    if (!injected) {
      // The flag is raised before injecting, so a failed injection is not retried; the cast on the
      // next line requires this object to be an App, otherwise a ClassCastException is thrown.
      injected = true;
      ((AppInjector) generatedComponent()).inject((App) this);
    }
    super.onCreate();
  }
}
