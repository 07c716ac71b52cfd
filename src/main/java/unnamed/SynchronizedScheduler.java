/*
 * Wraps a replaceable ScheduledThreadPoolExecutor so that every ExecutorService and
 * ScheduledExecutorService call goes to whichever executor is current. The lock guards reads of
 * the executor field and its replacement. Most forwarding calls run inside the lock, while
 * awaitTermination and the core size update take a snapshot under it and act outside, so neither
 * holds the lock while working. After shutdown, the executor stays shut down until
 * updateCorePoolSize installs a fresh one with the same settings.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SynchronizedScheduler implements Executor, ScheduledExecutorService, AutoCloseable {
    /**
     * This factory is static, so every executor created here, including replacements, uses the
     * same thread factory.
     */
    public static final WorkerThreadFactory threadFactory = new WorkerThreadFactory((byte) 1);
    /**
     * executor is public, but the methods here read and replace it only while holding this lock.
     */
    public final Object lock = new Object();
    public ScheduledThreadPoolExecutor executor;

    public SynchronizedScheduler() {
        // The pool starts with one core thread and a keep-alive of zero, and rejected tasks go to
        // SchedulerRejectionHandler.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1, threadFactory);
        scheduledThreadPoolExecutor.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
        scheduledThreadPoolExecutor.setRejectedExecutionHandler(new SchedulerRejectionHandler());
        this.executor = scheduledThreadPoolExecutor;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Only the read is locked, and the wait runs unlocked so calls like shutdownNow can
        // proceed meanwhile. If the executor is swapped during the wait, this still waits on the
        // old one.
        ScheduledThreadPoolExecutor current;
        synchronized (this.lock) {
            current = this.executor;
        }
        return current.awaitTermination(timeout, unit);
    }

    public final void updateCorePoolSize(NodeHolder nodeHolder) {
        nodeHolder.getClass();
        ThreadPoolExecutor current;
        synchronized (this.lock) {
            // a shut down executor is replaced by a fresh one
            if (this.executor.isShutdown()) {
                // Uses the same settings as the constructor. Nothing queued on the old executor is
                // moved across.
                ScheduledThreadPoolExecutor replacement = new ScheduledThreadPoolExecutor(1, threadFactory);
                replacement.setKeepAliveTime(0L, TimeUnit.MILLISECONDS);
                replacement.setRejectedExecutionHandler(new SchedulerRejectionHandler());
                this.executor = replacement;
            }
            current = this.executor;
        }
        // The core size follows the number of entries with a floor of one: zero entries give 1,
        // and five give 5.
        current.setCorePoolSize(Math.max(1, nodeHolder.entries().size()));
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Shuts down, then waits in day-long slices until termination. The first interrupt
        // triggers shutdownNow and later ones are swallowed, and the thread's interrupt status is
        // restored after the loop.
        if ((Object) this != ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                int interrupted = 0;
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (interrupted == 0) {
                            shutdownNow();
                            interrupted = 1;
                        }
                    }
                }
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.getClass();
        // Submitting under the lock keeps it from interleaving with updateCorePoolSize swapping in
        // a new executor.
        synchronized (this.lock) {
            this.executor.execute(runnable);
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection) throws InterruptedException {
        List results;
        synchronized (this.lock) {
            // invokeAll blocks until every task finishes while holding the lock, so other calls on
            // this wrapper, shutdown included, wait for it.
            results = this.executor.invokeAll(collection);
        }
        return results;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        Object result;
        synchronized (this.lock) {
            // As with invokeAll, the lock is held for the whole wait.
            result = this.executor.invokeAny(collection);
        }
        return result;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        // This reflects only the current executor, so it becomes false again once
        // updateCorePoolSize replaces a shut-down one.
        boolean shutDown;
        synchronized (this.lock) {
            shutDown = this.executor.isShutdown();
        }
        return shutDown;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        boolean terminated;
        synchronized (this.lock) {
            terminated = this.executor.isTerminated();
        }
        return terminated;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long delay, TimeUnit unit) {
        ScheduledFuture future;
        synchronized (this.lock) {
            future = this.executor.schedule(runnable, delay, unit);
        }
        return future;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        ScheduledFuture future;
        synchronized (this.lock) {
            future = this.executor.scheduleAtFixedRate(runnable, initialDelay, period, unit);
        }
        return future;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        ScheduledFuture future;
        synchronized (this.lock) {
            future = this.executor.scheduleWithFixedDelay(runnable, initialDelay, delay, unit);
        }
        return future;
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        synchronized (this.lock) {
            this.executor.shutdown();
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        List pending;
        synchronized (this.lock) {
            // Returns the never-started tasks of the current executor only.
            pending = this.executor.shutdownNow();
        }
        return pending;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable callable) {
        Future future;
        synchronized (this.lock) {
            future = this.executor.submit(callable);
        }
        return future;
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        List results;
        synchronized (this.lock) {
            results = this.executor.invokeAll(collection, timeout, unit);
        }
        return results;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        Object result;
        synchronized (this.lock) {
            result = this.executor.invokeAny(collection, timeout, unit);
        }
        return result;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
        ScheduledFuture future;
        synchronized (this.lock) {
            future = this.executor.schedule(callable, delay, unit);
        }
        return future;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable, Object result) {
        Future future;
        synchronized (this.lock) {
            future = this.executor.submit(runnable, result);
        }
        return future;
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable runnable) {
        Future future;
        synchronized (this.lock) {
            future = this.executor.submit(runnable);
        }
        return future;
    }
}
