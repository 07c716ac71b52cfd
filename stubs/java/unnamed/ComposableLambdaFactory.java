// Stand-in for androidx.compose.runtime.internal ComposableLambdaKt (renamed, R8-merged): remembered composable lambdas.
package unnamed;

/** Each factory remembers one lambda per call site (key) and puts the newest block in it. */
public abstract class ComposableLambdaFactory {
    public static vv1 create(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static vv1 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static vv1 c(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static vv1 rememberTransition(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static vv1 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static vv1 remember(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }
}
