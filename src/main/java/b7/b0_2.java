/*
 * Pairs a raw OkHttp response with a body already converted to T; toString shows only the raw
 * response.
 */
package b7;

public final class b0_2<T> {
    public final T body;
    public final okhttp3.Response rawResponse;

    public b0_2(okhttp3.Response rawResponse, Object body) {
        this.rawResponse = rawResponse;
        this.body = (T) body;
    }

    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
