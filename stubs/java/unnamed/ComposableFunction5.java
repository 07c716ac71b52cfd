// Stand-in for a renamed kotlin.jvm.functions.Function5 alias: hands on to the real Function5 (invoke).
package unnamed;

public interface ComposableFunction5 extends Function5 {
}
