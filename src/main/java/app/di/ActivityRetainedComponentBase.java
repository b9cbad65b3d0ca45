package app.di;

/**
 * Base type for the activity-retained component; it outlives single activity instances.
 */
public abstract class ActivityRetainedComponentBase implements a5.a_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, g5.a_2 {
}
