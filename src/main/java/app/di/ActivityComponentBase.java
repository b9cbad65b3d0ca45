package app.di;

import app.listeners.MainActivityComponent;
import app.listeners.SplashComponent;

/**
 * Base type for the activity component; it has to implement every activity-level injector
 * interface.
 */
public abstract class ActivityComponentBase implements MainActivityComponent, SplashComponent, d5.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2, g5.a_2 {
}
