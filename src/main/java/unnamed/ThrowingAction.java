/*
 * Two-argument consumer that always throws the exception CanvasRestore.unsupported builds for its
 * first argument.
 */
package unnamed;

public final class ThrowingAction implements Consumer3 {
    public static final ThrowingAction INSTANCE = new ThrowingAction();

    static {
        Class<ConfigOption> innerType = ConfigOption.class;
        Class<ConfigOption> secondType = ConfigOption.class;
        Class<ConfigOption> thirdType = ConfigOption.class;
        Class<ConfigOption> fourthType = ConfigOption.class;
        // Class load registers a chain that wraps Mapper(1) in five withType(ConfigOption) layers,
        // with indexes 2 to 5 between them.
        CanvasRestore.register(CanvasRestore.withType(ConfigOption.class,
                CanvasRestore.withIndex(CanvasRestore.withType(fourthType, CanvasRestore.withIndex(CanvasRestore.withType(thirdType, CanvasRestore.withIndex(CanvasRestore.withType(secondType, CanvasRestore.withIndex(CanvasRestore.withType(innerType, new Mapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.Consumer3
    public final void accept(Object obj, Object obj2) {
        throw CanvasRestore.unsupported(obj);
    }
}
