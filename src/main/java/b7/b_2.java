/*
 * Declares a cancelable, cloneable call that is queued with a callback.
 */
package b7;

public interface b_2<T> extends Cloneable {
    void cancel();

    b_2<T> clone();

    void enqueue(d<T> callback);

    boolean a();

    okhttp3.Request request();
}
