/*
 * Hilt setup for the main activity. Each constructor registers an injector that runs when a
 * context becomes available, and the injector reads and sets the injected flag so injection
 * happens once. generatedComponent builds the component manager on its first call and reuses it
 * afterwards. View models get a factory from Hilt that wraps the default one.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tv.abbasi.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the null check outside the lock in generatedComponent sees a manager set by
     * another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    // Lazily creates the component manager under a lock.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // The argument is ignored; the main activity layout is always used.
    public MainActivityBase(int layoutId) {
        super(R.layout.activity_main);
        addOnContextAvailableListener(new MainActivityInjector(this));
    }
}
