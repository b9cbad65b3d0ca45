/*
 * Joins the Hilt service component and the service injector into one abstract type.
 */
package app.di;

import app.data.ServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponentBase implements ServiceComponent, ServiceInjector, GeneratedComponent {
}
