// Stand-in for kotlinx.coroutines ExecutorCoroutineDispatcher (renamed): hands on to the real dispatcher of an executor.
package unnamed;

import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    private final kotlinx.coroutines.ExecutorCoroutineDispatcher dispatcher;

    public ExecutorDispatcher(ExecutorService executor) {
        this.dispatcher = kotlinx.coroutines.ExecutorsKt.from(executor);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
