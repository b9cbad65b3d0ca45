package app.di;

import android.app.Application;

import com.tv.abbasi.App;

/**
 * Application base that creates the singleton component and injects App from it.
 */
public abstract class AppBase extends Application implements g5.b_2 {
  public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e_2() {});

  public boolean injected = false;

  @Override
  public final Object d() {
    return componentManager.d();
  }

  @Override
  public void onCreate() {
    // Injects the application once, before the framework's onCreate runs.
    if (!injected) {
      injected = true;
      ((AppInjector) d()).inject((App) this);
    }
    super.onCreate();
  }
}
