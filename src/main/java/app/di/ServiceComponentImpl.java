/*
 * Service component whose injectService sets nothing on the service.
 */
package app.di;

public final class ServiceComponentImpl extends ServiceComponentBase {
  @Override
  public final void injectService() {
  }
}
