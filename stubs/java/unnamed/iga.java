// Stand-in for kotlinx.coroutines BuildersKt (R8 name): f = launch$default, b = async$default without a start mode;
// hands on to CoroutineLaunch.
package unnamed;

public final class iga {
    private iga() {
    }

    public static LaunchedJob f(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineLaunch.launch(scope, context, start, block, mask);
    }

    public static DeferredCoroutine b(Object scope, Object context, Object block, int mask) {
        return CoroutineLaunch.async(scope, context, null, block, mask | 2);
    }
}
