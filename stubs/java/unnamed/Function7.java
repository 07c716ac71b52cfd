// Stand-in for a renamed kotlin.jvm.functions.Function7 alias: hands on to the real Function7 (invoke).
package unnamed;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
