/*
 * Context-available callback that the main activity base registers; on its first call it marks the
 * base injected, gets the generated component and asks it to inject the main activity.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tv.abbasi.activites.MainActivity;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivityBase target;

    public MainActivityInjector(MainActivityBase target) {
        this.target = target;
    }

    // Injects the activity only once.
    @Override
    public final void onContextAvailable(Context context) {
        MainActivityBase base = target;
        if (!base.injected) {
            // The flag is set before injecting, so a later context callback skips the work.
            base.injected = true;
            MainActivityComponent component = (MainActivityComponent) base.generatedComponent();
            // The cast needs the base to be a MainActivity and throws ClassCastException if it is
            // not.
            MainActivity activity = (MainActivity) base;
            component.injectMainActivity();
        }
    }
}
