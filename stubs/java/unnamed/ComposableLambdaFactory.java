// Stand-in for androidx.compose.runtime.internal ComposableLambdaKt (renamed, R8-merged): remembered composable lambdas.
package unnamed;

/** Each factory remembers one lambda per call site (key) and puts the newest block in it. */
public abstract class ComposableLambdaFactory {
    public static ComposableLambdaX create(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX c(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX rememberTransition(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX remember(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
