// Stand-in for a composable lambda type (renamed kotlin.jvm.functions.Function3): a composable taking one argument, the composer and the changed flags; ComposableLambda2 implements it.
package unnamed;

public interface ComposableLambda extends ComposableFunction {
}
