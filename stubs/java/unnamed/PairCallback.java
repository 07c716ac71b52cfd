// Stand-in for a renamed kotlin.jvm.functions.Function2 alias: hands on to the real Function2 (invoke).
package unnamed;

public interface PairCallback extends kotlin.jvm.functions.Function2 {
}
