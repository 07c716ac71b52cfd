/*
 * A handler whose a() always throws, reached through the single shared INSTANCE.
 */
package unnamed;

public final class FailingHandler3 implements er5 {
    public static final FailingHandler3 INSTANCE = new FailingHandler3();

    public FailingHandler3() {
    }

    @Override
    public final void a(Object first, Object second) {
        throw a17.h(first);
    }

    static {
        // Runs once, when the class is first initialised.
        a17.s(a17.k(ac9.class, new bb9(1)));
    }
}
