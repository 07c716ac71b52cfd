// Stand-in for R8-merged library helpers under one renamed holder: the Firebase encoders/protobuf registration chain builders, error builders and closeSilently.
package unnamed;

/**
 * The error helpers return a new exception built from String.valueOf of their argument instead of
 * throwing it. The exceptions are rethrow and toThrowable, which throw the argument itself,
 * unchecked, when it is a Throwable. So a caller's throw statement around them is reached only for
 * non-Throwable values.
 */
public class CanvasRestore {
    // The registration chain builders hand each step's value on unchanged: nothing reads the registry.
    public CanvasRestore() {}
    public static Object annotate(Class<?> p0, Object p1) { return p1; }
    public static Object bind(Class<?> p0, Object p1) { return p1; }
    public static Object bindClass(Class<?> p0, Object p1) { return p1; }
    public static RuntimeException build(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static Object chain(Object p0, int p1) { return p0; }
    /** Closes p0; a failure propagates (the caller keeps it as suppressed by the pending one). */
    public static void closeSilently(AutoCloseable p0) throws Exception {
        p0.close();
    }
    public static RuntimeException createError(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static Object describe(Class<?> p0, Object p1) { return p1; }
    public static RuntimeException encodingError(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static Object entry(Class<?> p0, Object p1) { return p1; }
    public static RuntimeException error(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException fail(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static Object finish(Object p0) { return p0; }
    public static Object indexed(Object p0, int p1) { return p0; }
    public static Object keyed(Class<?> p0, Object p1) { return p1; }
    public static Object link(Class<?> p0, Object p1) { return p1; }
    public static Object option(Class<?> p0, Object p1) { return p1; }
    public static Object register(Object p0) { return p0; }
    public static RuntimeException rethrow(Object p0) { return CanvasRestore.<RuntimeException>sneaky(p0); }
    public static Object tag(Object p0, int p1) { return p0; }
    public static RuntimeException toThrowable(Object p0) { return CanvasRestore.<RuntimeException>sneaky(p0); }
    public static RuntimeException unexpected(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException unsupported(Object p0) { return new UnsupportedOperationException(String.valueOf(p0)); }
    public static Object withClass(Class<?> p0, Object p1) { return p1; }
    public static Object withIndex(Object p0, int p1) { return p0; }
    public static Object withOptionIndex(Object p0, int p1) { return p0; }
    public static Object withOrdinal(Object p0, int p1) { return p0; }
    public static Object withPriority(Object p0, int p1) { return p0; }
    public static Object withType(Class<?> p0, Object p1) { return p1; }
    public static Object wrap(Class<?> p0, Object p1) { return p1; }
    public static Object wrap(Object p0, int p1) { return p0; }
    public static Object report(Object p0) { return p0; }
    public static Object setup(Object p0) { return p0; }
    public static Object lookup(Class<?> p0, Object p1) { return p1; }
    public static Object wrapOption(Class<?> p0, Object p1) { return p1; }
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Object t) throws T { if (t instanceof Throwable) { throw (T) t; } return new IllegalStateException(String.valueOf(t)); }
    public static Object atDepth(Object p0, int p1) { return p0; }
    public static Object withOrder(Object p0, int p1) { return p0; }
}
