// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (renamed): another name of the composable lambda, see ComposableLambda2.
package unnamed;

public class ComposableLambda extends ComposableLambda2 {
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
