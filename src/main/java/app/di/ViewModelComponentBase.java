package app.di;

/**
 * Base type for the view model component, which supplies the view model provider map.
 */
public abstract class ViewModelComponentBase implements d5.d.a_2, g5.a_2 {
}
