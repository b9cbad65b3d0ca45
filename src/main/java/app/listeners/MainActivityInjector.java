package app.listeners;

import app.contextaware.ContextAvailableListener;

import com.tv.abbasi.activites.MainActivity;

public final class MainActivityInjector implements ContextAvailableListener {
    public final MainActivityBase target;

    public MainActivityInjector(MainActivityBase target) {
        this.target = target;
    }

    // Injects the activity only once.
    @Override
    public final void onContextAvailable() {
        MainActivityBase base = target;
        // Setting the flag before building the component means a second context callback, even one
        // arriving during injection, skips the body.
        if (!base.injected) {
            base.injected = true;
            MainActivityComponent component = (MainActivityComponent) base.component();
            // The cast fails fast if this base is extended by anything other than the main
            // activity.
            MainActivity activity = (MainActivity) base;
            component.inject();
        }
    }
}
