/*
 * Supplies Retrofit converters for raw body types. A RequestBody parameter passes through
 * unchanged. A ResponseBody result is either read fully into memory or, with @Streaming, handed
 * over as is; Void and Kotlin Unit results close the body unread; any other type gets null so
 * Retrofit moves on to other factories.
 */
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

public final class a_2 extends Converter.Factory {
    /**
     * Starts true and is cleared once a NoClassDefFoundError shows Unit is missing, so the Unit
     * lookup is skipped from then on.
     */
    public boolean checkForKotlinUnit = true;

    public static final class BufferingResponseBodyConverter implements Converter {
        public static final BufferingResponseBodyConverter INSTANCE = new BufferingResponseBodyConverter();

        @Override
        public final Object convert(Object o) throws IOException {
            ResponseBody body = (ResponseBody) o;
            try {
                // Reading into a buffer before the finally closes the network body keeps the
                // result readable afterwards, at the cost of holding it all in memory.
                Buffer buffer = new Buffer();
                body.source().readAll(buffer);
                // The copy keeps the original content type and declared length.
                return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
            } finally {
                body.close();
            }
        }
    }

    public static final class StreamingResponseBodyConverter implements Converter {
        public static final StreamingResponseBodyConverter INSTANCE = new StreamingResponseBodyConverter();

        @Override
        public final Object convert(Object o) throws IOException {
            // Returned unread; the caller owns the body and must close it.
            return (ResponseBody) o;
        }
    }

    public static final class RequestBodyConverter implements Converter {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public final Object convert(Object o) throws IOException {
            return (RequestBody) o;
        }
    }

    public static final class ToStringConverter implements Converter {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public final Object convert(Object o) throws IOException {
            // A null input throws NullPointerException.
            return o.toString();
        }
    }

    public static final class UnitResponseBodyConverter implements Converter {
        public static final UnitResponseBodyConverter INSTANCE = new UnitResponseBodyConverter();

        /**
         * Closes the body without reading it and returns the Kotlin Unit singleton.
         */
        @Override
        public final Object convert(Object o) throws IOException {
            ((ResponseBody) o).close();
            return Unit.INSTANCE;
        }
    }

    public static final class VoidResponseBodyConverter implements Converter {
        public static final VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();

        /**
         * Same as the Unit converter, but yields null, the only value of Void.
         */
        @Override
        public final Object convert(Object o) throws IOException {
            ((ResponseBody) o).close();
            return null;
        }
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only types assignable to RequestBody get the pass-through converter.
        return RequestBody.class.isAssignableFrom(getRawType(type)) ? RequestBodyConverter.INSTANCE : null;
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit owner) {
        // Exact class comparison: a subclass or parameterized type skips this branch and the Void
        // branch and ends at null unless it is Unit.
        if (type == ResponseBody.class) {
            // With the Streaming annotation the body passes through unbuffered; otherwise it is read
            // fully first.
            return java.util.Arrays.stream(annotations).anyMatch(Streaming.class::isInstance) ? StreamingResponseBodyConverter.INSTANCE : BufferingResponseBodyConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidResponseBodyConverter.INSTANCE;
        } else {
            // the Kotlin Unit class may be missing at runtime; stop checking once it is
            if (this.checkForKotlinUnit) {
                try {
                    // Unit.class is resolved here, inside the try, so a missing class is caught.
                    if (type == Unit.class) {
                        return UnitResponseBodyConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError unused) {
                    this.checkForKotlinUnit = false;
                }
            }
            return null;
        }
    }
}
