// Stand-in for a renamed kotlin.jvm.functions.Function1 alias: hands on to the real Function1 (invoke).
package unnamed;

public interface oa3<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    // Implementers override one of these; each hands on to the next.
    default R invoke(P1 p1) {
        return apply(p1);
    }

    default R apply(P1 p1) {
        return accept(p1);
    }

    default R accept(P1 p1) {
        return b(p1);
    }

    default R b(P1 p1) {
        return run(p1);
    }

    default R run(P1 p1) {
        return draw(p1);
    }

    default R draw(P1 p1) {
        return handle(p1);
    }

    default R handle(P1 p1) {
        return onResult(p1);
    }

    default R onResult(P1 p1) {
        return create(p1);
    }

    default R create(P1 p1) {
        return onCancel(p1);
    }

    default R onCancel(P1 p1) {
        return invoke(p1);
    }
}
