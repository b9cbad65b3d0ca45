package b7;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k5.Unit;

/**
 * Supplies converters for raw body types and returns null for any type it does not handle.
 */
public final class a_2 extends b7.f_2.a_2 {
    public boolean a = true;

    public static final class a_3 implements b7.f_2 {
        public static final a_3 a = new a_3();

        @Override
        public final Object a(Object o) throws IOException {
            m6.c0_2 body = (m6.c0_2) o;
            try {
                // Reads the whole body into memory so the result outlives the source. The finally
                // block closes the body even when reading fails.
                y6.e_2 buffer = new y6.e_2();
                body.g().s(buffer);
                return new m6.d0_2(body.b(), body.a(), buffer);
            } finally {
                body.close();
            }
        }
    }

    public static final class c_2 implements b7.f_2 {
        public static final c_2 a = new c_2();

        @Override
        public final Object a(Object o) throws IOException {
            return (m6.c0_2) o;
        }
    }

    public static final class b_2 implements b7.f_2 {
        public static final b_2 a = new b_2();

        @Override
        public final Object a(Object o) throws IOException {
            return (m6.a0_2) o;
        }
    }

    public static final class d implements b7.f_2 {
        public static final d a = new d();

        @Override
        public final Object a(Object o) throws IOException {
            // Converts any value through toString.
            return o.toString();
        }
    }

    public static final class e_2 implements b7.f_2 {
        public static final e_2 a = new e_2();

        @Override
        public final Object a(Object o) throws IOException {
            ((m6.c0_2) o).close();
            return Unit.a;
        }
    }

    public static final class f_2 implements b7.f_2 {
        public static final f_2 a = new f_2();

        @Override
        public final Object a(Object o) throws IOException {
            ((m6.c0_2) o).close();
            return null;
        }
    }

    @Override
    public final b7.f_2 a(Type type) {
        // Only types assignable to m6.a0_2 get the pass-through converter.
        return m6.a0_2.class.isAssignableFrom(g0_2.e(type)) ? b_2.a : null;
    }

    @Override
    public final b7.f_2<m6.c0_2, ?> b(Type type, Annotation[] annotations, c0_2 owner) {
        if (type == m6.c0_2.class) {
            // With the e7.w_2 annotation the body passes through unbuffered; otherwise it is read
            // fully first.
            return g0_2.h(annotations, e7.w_2.class) ? c_2.a : a_3.a;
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
