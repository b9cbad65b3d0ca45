/*
 * Context-available callback that the splash base registers; on its first call it marks the base
 * injected, gets the generated component and asks it to inject the splash activity.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tv.abbasi.activites.Splash;

public final class SplashInjector implements OnContextAvailableListener {
    public final SplashBase target;

    public SplashInjector(SplashBase target) {
        this.target = target;
    }

    // Injects the activity only once.
    @Override
    public final void onContextAvailable(Context context) {
        SplashBase base = target;
        if (!base.injected) {
            base.injected = true;
            SplashComponent component = (SplashComponent) base.generatedComponent();
            // The cast needs the base to be a Splash and throws ClassCastException if it is not.
            Splash splash = (Splash) base;
            component.injectSplash();
        }
    }
}
