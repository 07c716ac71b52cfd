/*
 * Holds a coroutine scope for work tied to the given client scope. It takes that scope's context,
 * adds a job from SupervisorJobs.create(), and adds an error handler adapted from this object's
 * StateListener. The main executor wraps the given Executor, and the thread-local starts empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ScopedExecutor {
    public final ThreadLocal callback;
    public final kotlinx.coroutines.CoroutineScope clientScope;
    public final MainExecutor dispatcher;
    public final StateListener listener;

    public final kotlinx.coroutines.CoroutineScope scope;

    public ScopedExecutor(kotlinx.coroutines.CoroutineScope job, Executor principal, Success2 dispatcher) {
        this.clientScope = job;
        new Handler(Looper.getMainLooper());
        this.dispatcher = new MainExecutor(principal);
        this.callback = new ThreadLocal<>();
        this.listener = new StateListener(this, (byte) 6);
        Success2 handler = HandlerAdapters.fromListener(this.listener);
        this.scope = Closeables.create(job.getCoroutineContext().plus(SupervisorJobs.create()).plus(handler));
    }
}
