// Stand-in for a composable lambda type (renamed kotlin.jvm.functions.Function2): a composable taking the composer and the changed flags; ComposableLambda2 implements it.
package unnamed;

public interface ComposableBody extends kotlin.jvm.functions.Function2 {
}
