// Stand-in for the receiver kotlinx.coroutines passes to a launched block, seen through the renamed scope types (CoroutineScope, ScopeHolder, LaunchScope): the coroutine's own context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class LaunchReceiver implements CoroutineScope, ScopeHolder, LaunchScope, TaskScope, v32 {
    public final CoroutineContext context;

    public LaunchReceiver(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public CoroutineContext getScope() {
        return context;
    }

    @Override
    public String toString() {
        return "LaunchReceiver(" + context + ")";
    }
}
