// Stand-in for a renamed kotlin.jvm.functions.Function6 alias: hands on to the real Function6 (invoke).
package unnamed;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
}
