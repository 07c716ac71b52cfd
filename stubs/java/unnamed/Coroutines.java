// Stand-in for kotlinx.coroutines BuildersKt.launch (renamed): hands on to CoroutineLaunch, which starts a real kotlinx coroutine.
package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    /** launch$default: mask 1 = default context, 2 = default start. */
    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineLaunch.launch(scope, context, start, block, mask);
    }

    public static LaunchedJob launch(Object scope, Object context, Object start, Object block) {
        return CoroutineLaunch.launch(scope, context, start, block, 0);
    }
}
