// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CanvasRestore {
    // The registration chain builders hand each step's value on unchanged: nothing reads the registry.
    public CanvasRestore() {}
    public static <T> T annotate(Class<?> p0, T p1) { return p1; }
    public static <T> T bind(Class<?> p0, T p1) { return p1; }
    public static <T> T bindClass(Class<?> p0, T p1) { return p1; }
    public static RuntimeException build(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static <T> T chain(T p0, int p1) { return p0; }
    /** Closes p0; a failure propagates (the caller keeps it as suppressed by the pending one). */
    public static void closeSilently(AutoCloseable p0) throws Exception {
        p0.close();
    }
    public static RuntimeException createError(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static <T> T describe(Class<?> p0, T p1) { return p1; }
    public static RuntimeException encodingError(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static <T> T entry(Class<?> p0, T p1) { return p1; }
    public static RuntimeException error(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException fail(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static <T> T finish(T p0) { return p0; }
    public static <T> T indexed(T p0, int p1) { return p0; }
    public static <T> T keyed(Class<?> p0, T p1) { return p1; }
    public static <T> T link(Class<?> p0, T p1) { return p1; }
    public static <T> T option(Class<?> p0, T p1) { return p1; }
    public static <T> T register(T p0) { return p0; }
    public static RuntimeException rethrow(Object p0) { return CanvasRestore.<RuntimeException>sneaky(p0); }
    public static <T> T tag(T p0, int p1) { return p0; }
    public static RuntimeException toThrowable(Object p0) { return CanvasRestore.<RuntimeException>sneaky(p0); }
    public static RuntimeException unexpected(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException unsupported(Object p0) { return new UnsupportedOperationException(String.valueOf(p0)); }
    public static <T> T withClass(Class<?> p0, T p1) { return p1; }
    public static <T> T withIndex(T p0, int p1) { return p0; }
    public static <T> T withOptionIndex(T p0, int p1) { return p0; }
    public static <T> T withOrdinal(T p0, int p1) { return p0; }
    public static <T> T withPriority(T p0, int p1) { return p0; }
    public static <T> T withProperty(Class<?> p0, T p1) { return p1; }
    public static <T> T withType(Class<?> p0, T p1) { return p1; }
    public static <T> T wrap(Class<?> p0, T p1) { return p1; }
    public static <T> T wrap(T p0, int p1) { return p0; }
    public static <T> T report(T p0) { return p0; }
    public static <T> T wrapOption(Class<?> p0, T p1) { return p1; }
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Object t) throws T { if (t instanceof Throwable) { throw (T) t; } return new IllegalStateException(String.valueOf(t)); }
    public static <T> T atDepth(T p0, int p1) { return p0; }
    public static <T> T withOrder(T p0, int p1) { return p0; }
}
