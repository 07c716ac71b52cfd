/*
 * A singleton Acceptor whose rethrow ignores its second argument and throws the failure that
 * Errors builds from the first; the static block runs one chained Errors setup when the class
 * loads.
 */
package unnamed;

public final class ErrorThrower implements Acceptor {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        Errors.finish(Errors.withType(ProtoOption.class, Errors.withPosition(Errors.withType(ProtoOption.class, Errors.withPosition(Errors.withType(ProtoOption.class, Errors.withPosition(Errors.withType(ProtoOption.class, Errors.withPosition(Errors.withType(ProtoOption.class, Errors.withPosition(Errors.withType(ProtoOption.class, new TypeChain(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.Acceptor
    public final void rethrow(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
