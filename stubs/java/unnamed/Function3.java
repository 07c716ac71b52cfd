// Stand-in for a renamed kotlin.jvm.functions.Function3 alias: hands on to the real Function3 (invoke).
package unnamed;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
