/*
 * Component type that the main activity injector casts to so it can inject the main activity.
 */
package app.listeners;

public interface MainActivityComponent {
    void injectMainActivity();
}
