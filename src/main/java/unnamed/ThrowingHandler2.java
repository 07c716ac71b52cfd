/*
 * Two-argument consumer whose accept always throws the exception that Errors.newException builds
 * from the first argument, ignoring the second. Callers share the single INSTANCE.
 */
package unnamed;

public final class ThrowingHandler2 implements Consumer3 {

    public final static ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        Class<MarkerType> first = MarkerType.class;
        Class<MarkerType> second = MarkerType.class;
        Class<MarkerType> third = MarkerType.class;
        // Class setup alternates withType on MarkerType with withIndex for indices 2 to 4,
        // starting from IndexValue(1), and hands the chain to finish.
        Errors.finish(Errors.withType(MarkerType.class, Errors.withIndex(Errors.withType(third, Errors.withIndex(Errors.withType(second, Errors.withIndex(Errors.withType(first, new IndexValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object objA, Object objB) {
        throw Errors.newException(objA);
    }
}
