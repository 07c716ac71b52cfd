// Stand-in for a renamed kotlin.jvm.functions.Function0 alias: the same as ActionCallback.
package unnamed;

public interface NoArgFunction extends ActionCallback {
}
