// Stand-in for androidx.compose.runtime.internal.ComposableLambda (renamed): the interface of composable lambdas.
package unnamed;

public interface ObservableSource {
}
