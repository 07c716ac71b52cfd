// Stand-in for a renamed kotlin.jvm.functions.Function4 alias: hands on to the real Function4 (invoke).
package unnamed;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    // Implementers override one of these; each hands on to the next.
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return i(p1, p2, p3, p4);
    }

    default R i(P1 p1, P2 p2, P3 p3, P4 p4) {
        return create(p1, p2, p3, p4);
    }

    default R create(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
