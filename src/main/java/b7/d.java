package b7;

/**
 * Failures arrive at onFailure with a Throwable, and responses arrive at onResponse.
 */
public interface d<T> {
    void onFailure(b_2<T> call, Throwable throwable);

    void onResponse(b_2<T> call, b0_2<T> response);
}
