/*
 * Runs submitted Runnables either on a shared, lazily created executor or on an ExecutorService
 * passed in by the caller. The no-argument constructor sets mode 0 with a two-thread fixed pool
 * built by NamedThreadFactory. The other constructor sets mode 1, and execute then wraps each
 * Runnable in an ExecutorTask before handing it on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor
implements Executor {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance
     * published by another thread.
     */
    public static volatile BackgroundExecutor instance;
    public final byte mode;
    public final Executor executor;

    public BackgroundExecutor() {
        this.mode = 0;
        this.executor = Executors.newFixedThreadPool(2, new NamedThreadFactory((byte) 3));
    }

    /**
     * Double-checked locking: the fast path returns an existing instance without locking, and only
     * the first callers race into the synchronized block, where the second null check makes sure a
     * single instance is built.
     */
    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (BackgroundExecutor.class) {
            if (instance == null) {
                instance = new BackgroundExecutor();
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 is only set by the no-argument constructor, whose executor comes from
        // Executors.newFixedThreadPool, so the cast to ExecutorService holds in that branch.
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.executor).execute(runnable);
                return;
            default: {
                ExecutorTask executorTask = new ExecutorTask(runnable, (byte) 0);
                this.executor.execute(executorTask);
                return;
            }
        }
    }

    public BackgroundExecutor(ExecutorService executorService) {
        this.mode = 1;
        this.executor = executorService;
    }
}
