/*
 * Consumer singleton whose accept always throws the exception that Errors builds from its first
 * argument. Its static block registers a mapper for ProtoOption wrapped five levels deep, the
 * levels tagged with the numbers 2 through 6 from the innermost outward.
 */
package unnamed;

public final class ThrowingNestedSerializer implements Consumer3 {
    public static final ThrowingNestedSerializer INSTANCE = new ThrowingNestedSerializer();

    static {
        Class<ProtoOption> type = ProtoOption.class;
        Class<ProtoOption> type1 = ProtoOption.class;
        Class<ProtoOption> type2 = ProtoOption.class;
        Class<ProtoOption> type3 = ProtoOption.class;
        Class<ProtoOption> type4 = ProtoOption.class;
        Errors.register(Errors.wrap(ProtoOption.class,
                Errors.wrapWith(Errors.wrap(type4,
                Errors.wrapWith(Errors.wrap(type3, Errors.wrapWith(Errors.wrap(type2, Errors.wrapWith(Errors.wrap(type1, Errors.wrapWith(Errors.wrap(type, new OptionMapper(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Nothing is consumed; every call ends in this throw.
        throw Errors.createException(obj);
    }
}
