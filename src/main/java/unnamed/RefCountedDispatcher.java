package unnamed;

public abstract class RefCountedDispatcher extends TaskDispatcher {
    public static final int NONE = 0;
    // the upper 32 bits count weighted holders, the lower bits plain ones
    public long refCount;
    public boolean draining;
    public ArrayQueue pendingTasks;

    public abstract long nextDeadline();

    public abstract void shutdown();

    @Override
    public final TaskDispatcher limitParallelism(int parallelism) {
        RuntimeHelpers.checkParallelism(parallelism);
        return this;
    }

    public final void acquire(boolean weighted) {
        this.refCount += weighted ? 4294967296L : 1L;
        if (!weighted) {
            this.draining = true;
        }

    }

    public final void release(boolean weighted) {
        this.refCount -= weighted ? 4294967296L : 1L;
        if (this.refCount <= 0L && this.draining) {
            this.shutdown();
        }

    }

    public final void enqueue(QueuedTask task) {
        ArrayQueue queue = this.pendingTasks;
        if (queue == null) {
            queue = new ArrayQueue();
            this.pendingTasks = queue;
        }

        queue.addLast(task);
    }

    public final boolean runNextTask() {
        ArrayQueue queue = this.pendingTasks;
        if (queue != null) {
            QueuedTask task = (QueuedTask)(queue.isEmpty() ? null : queue.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }

        return false;
    }
}
