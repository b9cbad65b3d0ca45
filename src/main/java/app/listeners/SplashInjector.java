package app.listeners;

import app.contextaware.ContextAvailableListener;

import com.tv.abbasi.activites.Splash;

public final class SplashInjector implements ContextAvailableListener {
    public final SplashBase target;

    public SplashInjector(SplashBase target) {
        this.target = target;
    }

    // Injects the activity only once.
    @Override
    public final void onContextAvailable() {
        SplashBase base = target;
        // Flag is set before injection so repeated context callbacks never inject twice.
        if (!base.injected) {
            base.injected = true;
            SplashComponent component = (SplashComponent) base.component();
            // The cast fails fast unless this base belongs to the splash activity.
            Splash splash = (Splash) base;
            component.inject();
        }
    }
}
