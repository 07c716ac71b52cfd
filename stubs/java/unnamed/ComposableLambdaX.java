// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (renamed): another name of the composable lambda, see ComposableLambda2.
package unnamed;

public class ComposableLambdaX extends ComposableBlock {
    public ComposableLambdaX(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
