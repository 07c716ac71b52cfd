// Stand-in for a renamed kotlin.jvm.functions.Function10 alias: hands on to the real Function10 (invoke).
package unnamed;

public interface Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends kotlin.jvm.functions.Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> {
}
