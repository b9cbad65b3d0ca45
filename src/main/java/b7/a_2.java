package b7;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

/**
 * Supplies converters for raw body types and returns null for any type it does not handle.
 */
public final class a_2 extends Converter.Factory {
    public boolean a = true;

    public static final class a_3 implements Converter {
        public static final a_3 a = new a_3();

        @Override
        public final Object convert(Object o) throws IOException {
            ResponseBody body = (ResponseBody) o;
            try {
                // Reads the whole body into memory so the result outlives the source. The finally
                // block closes the body even when reading fails.
                Buffer buffer = new Buffer();
                body.source().readAll(buffer);
                return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
            } finally {
                body.close();
            }
        }
    }

    public static final class c_2 implements Converter {
        public static final c_2 a = new c_2();

        @Override
        public final Object convert(Object o) throws IOException {
            return (ResponseBody) o;
        }
    }

    public static final class b_2 implements Converter {
        public static final b_2 a = new b_2();

        @Override
        public final Object convert(Object o) throws IOException {
            return (RequestBody) o;
        }
    }

    public static final class d implements Converter {
        public static final d a = new d();

        @Override
        public final Object convert(Object o) throws IOException {
            // Converts any value through toString.
            return o.toString();
        }
    }

    public static final class e_2 implements Converter {
        public static final e_2 a = new e_2();

        @Override
        public final Object convert(Object o) throws IOException {
            ((ResponseBody) o).close();
            return Unit.INSTANCE;
        }
    }

    public static final class f_2 implements Converter {
        public static final f_2 a = new f_2();

        @Override
        public final Object convert(Object o) throws IOException {
            ((ResponseBody) o).close();
            return null;
        }
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only types assignable to RequestBody get the pass-through converter.
        return RequestBody.class.isAssignableFrom(getRawType(type)) ? b_2.a : null;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit owner) {
        if (type == ResponseBody.class) {
            // With the Streaming annotation the body passes through unbuffered; otherwise it is read
            // fully first.
            return java.util.Arrays.stream(annotations).anyMatch(Streaming.class::isInstance) ? c_2.a : a_3.a;
        } else if (type == Void.class) {
            // Void bodies are closed and converted to null.
            return f_2.a;
        } else {
            // the Kotlin Unit class may be missing at runtime; stop checking once it is
            if (this.a) {
                try {
                    if (type == Unit.class) {
                        return e_2.a;
                    }
                } catch (NoClassDefFoundError unused) {
                    // Once this is cleared, later calls skip the Unit check and return null.
                    this.a = false;
                }
            }
            return null;
        }
    }
}
