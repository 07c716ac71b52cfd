// Stand-in for a composable lambda type (renamed kotlin.jvm.functions.Function3): another name of ComposableFunction.
package unnamed;

public interface eb3 extends ComposableFunction {
}
