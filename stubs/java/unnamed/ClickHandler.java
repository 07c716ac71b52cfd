// Stand-in for a renamed kotlin.jvm.functions.Function1 alias: hands on to the real Function1 (invoke).
package unnamed;

public interface ClickHandler extends Callback3 {
}
