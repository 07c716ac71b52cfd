// Stand-in for a renamed kotlin.jvm.functions.Function3 alias: hands on to the real Function3 (invoke).
package unnamed;

public interface TripleCallback extends kotlin.jvm.functions.Function3 {
}
