// Stand-in for a renamed kotlin.jvm.functions.Function5 alias: hands on to the real Function5 (invoke).
package unnamed;

public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
