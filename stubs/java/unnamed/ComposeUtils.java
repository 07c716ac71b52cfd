// Stand-in for androidx.compose.runtime.internal ComposableLambdaKt (renamed, R8-merged): remembered composable lambdas; ComposedModifierKt.materialize.
package unnamed;

/** Each factory remembers one lambda per call site (key) and puts the newest block in it. */
public abstract class ComposeUtils {
    public static ComposableLambdaX rememberTransition(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    public static ComposableLambdaX lambda(int key, Object block, Composer composer) {
        return ComposableLambda2.remember(key, block, composer);
    }

    /** Modifier.materialize (ComposedModifierKt, merged here by R8). */
    public static ModifierChain materialize(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
