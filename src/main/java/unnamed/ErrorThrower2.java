/*
 * Singleton Acceptor whose accept always throws the exception that Errors.failure builds from its
 * first argument, ignoring the second. A static initializer runs a chain of Errors calls once,
 * when the class loads.
 */
package unnamed;

public final class ErrorThrower2 implements Acceptor {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        Class<Target> innerType = Target.class;
        Class<Target> middleType = Target.class;
        Errors.finish(Errors.bind(Target.class, Errors.withIndex(Errors.bind(middleType, Errors.withIndex(Errors.bind(innerType, new Arg(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw Errors.failure(first);
    }
}
