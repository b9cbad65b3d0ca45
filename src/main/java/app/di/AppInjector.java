/*
 * Lets the app-wide component set the fields of an App instance.
 */
package app.di;

import com.tv.abbasi.App;

public interface AppInjector {
  void inject(App app);
}
