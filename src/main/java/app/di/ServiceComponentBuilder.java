package app.di;

/**
 * Keeps the singleton component that a service component is built from.
 */
public final class ServiceComponentBuilder {
  public final SingletonComponentImpl singletonC;

  public ServiceComponentBuilder(SingletonComponentImpl singletonC) {
    this.singletonC = singletonC;
  }
}
