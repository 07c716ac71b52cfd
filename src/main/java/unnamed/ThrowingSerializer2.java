/*
 * Consumer singleton whose accept always throws the exception Errors builds from its first
 * argument; its static block registers one ProtoOption mapper wrapped once with tag 2.
 */
package unnamed;

public final class ThrowingSerializer2 implements Consumer3 {
    public static final ThrowingSerializer2 INSTANCE = new ThrowingSerializer2();

    static {
        Class<ProtoOption> type = ProtoOption.class;
        Errors.register(Errors.wrap(ProtoOption.class, Errors.wrapWith(Errors.wrap(type, new OptionMapper(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.createException(obj);
    }
}
