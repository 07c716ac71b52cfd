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
}
