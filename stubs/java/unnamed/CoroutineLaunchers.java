// Stand-in for kotlinx.coroutines BuildersKt launch$default / async$default (renamed holder): hands on to CoroutineLaunch.
package unnamed;

public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineLaunch.launch(scope, context, start, block, mask);
    }

    public static DeferredCoroutine createDeferredWithDefaults(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineLaunch.async(scope, context, start, block, mask);
    }
}
