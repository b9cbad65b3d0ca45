package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.components.ComponentHolder;
import app.factories.ViewModelFactories;

import com.tv.abbasi.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SplashBase extends AppCompatActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Registering here ensures injection happens when a context first becomes available.
     */
    public SplashBase() {
        y(new SplashInjector(this));
    }

    // Lazily creates the component manager under a lock.
    @Override
    public final Object component() {
        // Volatile read plus a lock-guarded second check gives exactly one manager even when
        // called from several threads.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory e() {
        return ViewModelFactories.forActivity(this, super.e());
    }

    // The argument is ignored; the splash layout is always used.
    public SplashBase(int layoutId) {
        super(R.layout.activity_splash);
        y(new SplashInjector(this));
    }
}
