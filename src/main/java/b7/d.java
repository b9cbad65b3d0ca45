package b7;

/**
 * Failures arrive at a with a Throwable, and responses arrive at b.
 */
public interface d<T> {
    void a(b_2<T> call, Throwable throwable);

    void b(b_2<T> call, b0_2<T> response);
}
