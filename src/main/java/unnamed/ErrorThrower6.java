/*
 * Two-argument consumer whose accept never returns normally: it throws the error built from the
 * first argument and ignores the second.
 */
package unnamed;

public final class ErrorThrower6 implements Consumer3 {
    public static final ErrorThrower6 INSTANCE = new ErrorThrower6();

    static {
        // Builds four nested property entries tagged 1 to 4
        CanvasRestore.finish(CanvasRestore.annotate(PropertyAnnotation.class, CanvasRestore.withIndex(CanvasRestore.annotate(PropertyAnnotation.class, CanvasRestore.withIndex(CanvasRestore.annotate(PropertyAnnotation.class, CanvasRestore.withIndex(CanvasRestore.annotate(PropertyAnnotation.class, new IndexedTag(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj, Object obj2) {
        // Whatever encodingError returns is thrown, so any caller reaching this consumer sees an
        // exception.
        throw CanvasRestore.encodingError(obj);
    }
}
