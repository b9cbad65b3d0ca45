/*
 * Component type that the splash injector casts to so it can inject the splash activity.
 */
package app.listeners;

public interface SplashComponent {
    void injectSplash();
}
