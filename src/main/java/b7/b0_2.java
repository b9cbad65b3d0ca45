package b7;

public final class b0_2<T> {
    public final T b;
    public final m6.b0_2 a;

    /**
     * The body is cast to T unchecked, and toString shows only the raw response.
     */
    public b0_2(m6.b0_2 rawResponse, Object body) {
        this.a = rawResponse;
        this.b = (T) body;
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
