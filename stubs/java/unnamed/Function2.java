// Stand-in for a renamed kotlin.jvm.functions.Function2 alias: hands on to the real Function2 (invoke).
package unnamed;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    // Implementers override one of these; each hands on to the next.
    default R invoke(P1 p1, P2 p2) {
        return l(p1, p2);
    }

    default R l(P1 p1, P2 p2) {
        return apply(p1, p2);
    }

    default R apply(P1 p1, P2 p2) {
        return render(p1, p2);
    }

    default R render(P1 p1, P2 p2) {
        return produce(p1, p2);
    }

    default R produce(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
