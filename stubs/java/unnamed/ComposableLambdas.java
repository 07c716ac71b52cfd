// Stand-in for androidx.compose.runtime.internal ComposableLambdaKt (renamed, R8-merged): remembered composable lambdas.
package unnamed;

/** Each factory remembers one lambda per call site (key) and puts the newest block in it. */
public abstract class ComposableLambdas {
    public static ComposableLambdaX remember(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX create(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
