// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CanvasRestore {
    public CanvasRestore() {}
    public static <R> R annotate(Class p0, IndexedTag p1) { return null; }
    public static <R> R bind(Class p0, Object p1) { return null; }
    public static <R> R bindClass(Class p0, ChainRoot p1) { return null; }
    public static <R> R build(Object p0) { return null; }
    public static <R> R chain(Object p0, int p1) { return null; }
    /** Closes p0; a failure propagates (the caller keeps it as suppressed by the pending one). */
    public static void closeSilently(AutoCloseable p0) throws Exception {
        p0.close();
    }
    public static RuntimeException createError(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static <R> R describe(Class p0, Mapper p1) { return null; }
    public static RuntimeException encodingError(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static <R> R entry(Class p0, OptionHandler p1) { return null; }
    public static RuntimeException error(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException fail(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static <R> R finish(Object p0) { return null; }
    public static <R> R indexed(Object p0, int p1) { return null; }
    public static <R> R keyed(Class p0, SinkFactory p1) { return null; }
    public static <R> R link(Class p0, SeedValue p1) { return null; }
    public static <R> R option(Class p0, Mapper p1) { return null; }
    public static <R> R register(Object p0) { return null; }
    public static <R> R report(Object p0) { return null; }
    public static <R> R restore(Object p0, long p1) { return null; }
    public static RuntimeException rethrow(Object p0) { return CanvasRestore.<RuntimeException>sneaky(p0); }
    public static <R> R tag(Object p0, int p1) { return null; }
    public static RuntimeException toThrowable(Object p0) { return CanvasRestore.<RuntimeException>sneaky(p0); }
    public static RuntimeException unexpected(Object p0) { return new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException unsupported(Object p0) { return new UnsupportedOperationException(String.valueOf(p0)); }
    public static <R> R withClass(Class p0, LookupRoot p1) { return null; }
    public static <R> R withIndex(Object p0, int p1) { return null; }
    public static <R> R withOptionIndex(Object p0, int p1) { return null; }
    public static <R> R withOrdinal(Object p0, int p1) { return null; }
    public static <R> R withPriority(Object p0, int p1) { return null; }
    public static <R> R withProperty(Class p0, Object p1) { return null; }
    public static <R> R withType(Class p0, Mapper p1) { return null; }
    public static <R> R wrap(Class p0, Object p1) { return null; }
    public static <R> R wrapOption(Class p0, FieldMapper p1) { return null; }
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Object t) throws T { if (t instanceof Throwable) { throw (T) t; } return new IllegalStateException(String.valueOf(t)); }
    public static <R> R atDepth(Object p0, int p1) { return null; }
    public static <R> R withOrder(Object p0, int p1) { return null; }
    public static <R> R withClass(Class p0, Object p1) { return null; }
}
