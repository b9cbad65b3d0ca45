/*
 * Starts the activity-retained component from the singleton component it was given. The builder
 * takes no further input before build.
 */
package app.hilt;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component from the singleton component.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
  public final SingletonComponentImpl singletonC;

  public RetainedComponentBuilder(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ActivityRetainedComponentImpl build() {
    // Each call creates a new retained component, and every one of them shares the same singleton
    // component.
    return new ActivityRetainedComponentImpl(singletonC);
  }
}
