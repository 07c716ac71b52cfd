// Stand-in for a renamed kotlin.jvm.functions.Function7 alias: hands on to the real Function7 (invoke).
package unnamed;

public interface ComposableFunction7 extends Function7 {
}
