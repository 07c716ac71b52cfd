/*
 * Two-argument consumer whose accept always throws Errors.newException built from the first
 * argument, ignoring the second. Callers share the single INSTANCE.
 */
package unnamed;

public final class ThrowingInjector implements Consumer3 {

    public final static ThrowingInjector INSTANCE = new ThrowingInjector();

    static {
        Class<MarkerType> first = MarkerType.class;
        Class<MarkerType> second = MarkerType.class;
        // Class setup chains withType and withIndex over MarkerType for indices 2 and 3, starting
        // from IndexValue(1), and passes it to finish.
        Errors.finish(Errors.withType(MarkerType.class, Errors.withIndex(Errors.withType(second, Errors.withIndex(Errors.withType(first, new IndexValue(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object objA, Object objB) {
        throw Errors.newException(objA);
    }
}
