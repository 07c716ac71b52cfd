// Stand-in for a renamed kotlin.jvm.functions.Function1 alias: the same as Callback3.
package unnamed;

public interface OneArgFunction extends Callback3 {
}
