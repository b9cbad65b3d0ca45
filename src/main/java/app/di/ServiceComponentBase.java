package app.di;

import app.data.ServiceInjector;

/**
 * Base type for the service component, which carries the service injector.
 */
public abstract class ServiceComponentBase implements ServiceInjector, g5.a_2 {
}
