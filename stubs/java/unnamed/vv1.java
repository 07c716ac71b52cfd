// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (renamed): another name of the composable lambda, see ComposableLambda2.
package unnamed;

public final class vv1 extends ComposableLambdaX {
    public vv1(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
