// Stand-in for a renamed kotlin.jvm.functions.Function1 alias: hands on to the real Function1 (invoke).
package unnamed;

public interface oa3 extends kotlin.jvm.functions.Function1 {
    // Implementers override one of these; each hands on to the next.
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return accept(p1);
    }

    default Object accept(Object p1) {
        return b(p1);
    }

    default Object b(Object p1) {
        return run(p1);
    }

    default Object run(Object p1) {
        return draw(p1);
    }

    default Object draw(Object p1) {
        return handle(p1);
    }

    default Object handle(Object p1) {
        return onResult(p1);
    }

    default Object onResult(Object p1) {
        return create(p1);
    }

    default Object create(Object p1) {
        return onCancel(p1);
    }

    default Object onCancel(Object p1) {
        return invoke(p1);
    }
}
