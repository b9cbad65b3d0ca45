/*
 * Declares an adapter from a Retrofit call to another object, and a factory that picks one by
 * type.
 */
package b7;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface c_2<R, T> {

    public static abstract class Factory {
        public abstract c_2 get(Type type, Annotation[] annotations);
    }

    Object adapt(retrofit2.Call<R> call);

    Type responseType();
}
