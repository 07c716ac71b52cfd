package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledExecutor extends DelegatingExecutorService implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;

    public DelegatingScheduledExecutor(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        DelayedFutureTask delayedFutureTask = new DelayedFutureTask(callable);
        return new ScheduledTaskHandle(delayedFutureTask, this.delegate.schedule(delayedFutureTask, j, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RunnableTask runnableTask = new RunnableTask(runnable);
        return new ScheduledTaskHandle(runnableTask, this.delegate.scheduleAtFixedRate(runnableTask, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RunnableTask runnableTask = new RunnableTask(runnable);
        return new ScheduledTaskHandle(runnableTask, this.delegate.scheduleWithFixedDelay(runnableTask, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ExecutorService, java.lang.AutoCloseable
    public final void close() {
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean zIsTerminated = isTerminated();
            if (!zIsTerminated) {
                shutdown();
                boolean z = false;
                while (!zIsTerminated) {
                    try {
                        zIsTerminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (!z) {
                            shutdownNow();
                            z = true;
                        }
                    }
                }
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        DelayedFutureTask delayedFutureTask = new DelayedFutureTask(Executors.callable(runnable, null));
        return new ScheduledTaskHandle(delayedFutureTask, this.delegate.schedule(delayedFutureTask, j, timeUnit));
    }
}
