package b7;

public final class b0_2<T> {
    public final T b;
    public final okhttp3.Response a;

    /**
     * The body is cast to T unchecked, and toString shows only the raw response.
     */
    public b0_2(okhttp3.Response rawResponse, Object body) {
        this.a = rawResponse;
        this.b = (T) body;
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
