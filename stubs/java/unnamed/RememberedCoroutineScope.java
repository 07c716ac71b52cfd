// Stand-in for androidx.compose.runtime RememberedCoroutineScope (plain): the coroutine scope of rememberCoroutineScope, cancelled when it leaves the composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class RememberedCoroutineScope implements CoroutineScope, RememberObserver, TaskScope, v32, ScopeHolder, ScreenScope {
    /**
     * Fixed to Dispatchers.Main with an unparented SupervisorJob, unlike Compose, which builds the
     * scope on the composition's context.
     */
    private final Job job = SupervisorKt.SupervisorJob(null);
    private final CoroutineContext context = Dispatchers.getMain().plus(job);

    @Override
    public CoroutineContext getScope() {
        return getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
