// Stand-in for a renamed kotlin.jvm.functions.Function3 alias (composable content taking a scope, the composer and
// the changed flags): hands on to the real Function3 (invoke).
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
