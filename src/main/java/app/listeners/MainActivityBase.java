package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.components.ComponentHolder;
import app.factories.ViewModelFactories;

import com.tv.abbasi.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class MainActivityBase extends AppCompatActivity implements ComponentHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Registers the injector in the constructor so injection runs once a context becomes
     * available, before the activity uses injected fields.
     */
    public MainActivityBase() {
        y(new MainActivityInjector(this));
    }

    // Lazily creates the component manager under a lock.
    @Override
    public final Object component() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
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

    // The argument is ignored; the main activity layout is always used.
    public MainActivityBase(int layoutId) {
        super(R.layout.activity_main);
        y(new MainActivityInjector(this));
    }
}
