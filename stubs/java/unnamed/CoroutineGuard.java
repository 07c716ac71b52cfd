// Stand-in for kotlinx.coroutines JobKt (renamed): the context-level job checks, handed on to the real kotlinx functions.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineGuard {
    private CoroutineGuard() {
    }

    public static void cancel(CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static void check(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    public static boolean isActive(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
