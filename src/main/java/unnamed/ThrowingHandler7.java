/*
 * Stateless Consumer3 singleton whose invoke throws whatever CanvasRestore.rethrow returns for its
 * first argument, ignoring the second.
 */
package unnamed;

public final class ThrowingHandler7 implements Consumer3 {

    public static final ThrowingHandler7 INSTANCE = new ThrowingHandler7();

    static {
        // Runs once during class initialization, after INSTANCE has already been assigned.
        Class<TypeTag> firstTag = TypeTag.class;
        Class<TypeTag> secondTag = TypeTag.class;
        CanvasRestore.register(CanvasRestore.bind(TypeTag.class, CanvasRestore.withIndex(CanvasRestore.bind(secondTag, CanvasRestore.withIndex(CanvasRestore.bind(firstTag, new TypeSeed(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object value, Object other) {
        throw CanvasRestore.rethrow(value);
    }
}
