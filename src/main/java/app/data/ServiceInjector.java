/*
 * Declares one no-argument injection hook; implementers decide what injectService does.
 */
package app.data;

public interface ServiceInjector {
  void injectService();
}
