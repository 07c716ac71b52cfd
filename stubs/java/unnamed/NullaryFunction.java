// Stand-in for a renamed kotlin.jvm.functions.Function0 alias: hands on to the real Function0 (invoke).
package unnamed;

public interface NullaryFunction extends ActionCallback {
}
