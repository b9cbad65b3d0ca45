package b7;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * The nested factory builds instances from a type and its annotations.
 */
public interface c_2<R, T> {

    public static abstract class a_2 {
        public abstract c_2 a(Type type, Annotation[] annotations);
    }

    Object b(retrofit2.Call<R> call);

    Type a();
}
