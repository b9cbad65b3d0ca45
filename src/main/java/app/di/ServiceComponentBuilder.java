/*
 * Builder that the singleton component hands out for services. Each build call returns a new
 * ServiceComponentImpl.
 */
package app.di;

import android.app.Service;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  public final SingletonComponentImpl singletonC;

  public ServiceComponentBuilder(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // Returns this builder so the call chains into build.
    return this;
  }

  @Override
  public ServiceComponentImpl build() {
    return new ServiceComponentImpl();
  }
}
