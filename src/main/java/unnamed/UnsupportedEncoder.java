/*
 * Shared Acceptor whose a method throws whatever Errors.h builds from the value. The static block
 * runs a fixed chain of Errors calls over ac9 once, at class load.
 */
package unnamed;

public final class UnsupportedEncoder implements Acceptor {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        Class<ac9> firstType = ac9.class;
        Class<ac9> secondType = ac9.class;
        Errors.s(Errors.k(ac9.class, Errors.n(Errors.k(secondType, Errors.n(Errors.k(firstType, new bb9(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object output) {
        throw Errors.h(value);
    }
}
