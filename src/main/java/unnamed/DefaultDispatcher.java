/*
 * Process-wide dispatcher singleton running work on a TaskScheduler built once in the static
 * initializer from SchedulerConfig's pool sizes, keep-alive and name. Both dispatch paths hand the
 * runnable to that scheduler with different flag values, getExecutor returns it directly, and
 * close always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DefaultDispatcher extends ExecutorBackedDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public TaskScheduler scheduler;

    static {
        int corePoolSize = SchedulerConfig.CORE_POOL_SIZE;
        int maxPoolSize = SchedulerConfig.MAX_POOL_SIZE;
        long idleWorkerKeepAliveNs = SchedulerConfig.IDLE_WORKER_KEEP_ALIVE_NS;
        String schedulerName = SchedulerConfig.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        TaskScheduler.dispatchTask(this.scheduler, runnable, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable runnable) {
        TaskScheduler.dispatchTask(this.scheduler, runnable, 2);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism) {
        SharedUtils.checkParallelism(parallelism);
        // Requests at or above the core pool size get this dispatcher itself; smaller limits, once
        // checkParallelism accepts them, get the superclass's limited view.
        if (parallelism >= SchedulerConfig.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler;
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
