// Stand-in for a renamed kotlin.jvm.functions.Function8 alias: hands on to the real Function8 (invoke).
package unnamed;

public interface ComposableFunction8 extends Function8 {
}
