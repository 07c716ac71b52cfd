// Stand-in for a renamed kotlin.jvm.functions.Function4 alias: hands on to the real Function4 (invoke).
package unnamed;

public interface QuadCallback extends kotlin.jvm.functions.Function4 {
}
