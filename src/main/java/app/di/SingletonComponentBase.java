package app.di;

/**
 * Base type for the singleton component; through AppInjector it injects the application.
 */
public abstract class SingletonComponentBase implements AppInjector, b5.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.a_2,
    dagger.hilt.android.internal.managers.g_2.a_2, g5.a_2 {
}
