// Stand-in for kotlinx.coroutines BuildersKt.launch$default / async$default as the renamed builders call them: hands on to the real kotlinx builders.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    /** Any renamed start mode (an enum with the kotlinx names) or null, as kotlinx's CoroutineStart. */
    static kotlinx.coroutines.CoroutineStart start(Object start) {
        if (start == null) {
            return kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        if (start instanceof kotlinx.coroutines.CoroutineStart) {
            return (kotlinx.coroutines.CoroutineStart) start;
        }
        return kotlinx.coroutines.CoroutineStart.valueOf(((Enum<?>) start).name());
    }

    /** Mask bit 0 means no context was given, bit 1 no start mode (launch$default's mask). */
    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        kotlinx.coroutines.CoroutineStart mode = (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start(start);
        return new LaunchedJob(kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope, ctx, mode, receiving(block)));
    }

    public static DeferredCoroutine async(Object scope, Object context, Object start, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        kotlinx.coroutines.CoroutineStart mode = (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start(start);
        return new DeferredCoroutine(kotlinx.coroutines.BuildersKt.async((kotlinx.coroutines.CoroutineScope) scope, ctx, mode, receiving(block)));
    }

    /**
     * The block as kotlinx runs it, but receiving a LaunchReceiver over the coroutine's context, so
     * that its casts to the renamed scope types hold.
     */
    @SuppressWarnings("unchecked")
    static Function2 receiving(Object block) {
        Function2 body = (Function2) block;
        return (receiver, continuation) -> body.invoke(
                new LaunchReceiver(((kotlinx.coroutines.CoroutineScope) receiver).getCoroutineContext()), continuation);
    }
}
