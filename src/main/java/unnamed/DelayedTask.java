package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {
    private volatile Object _heap;
    public long deadline;
    public int heapIndex;

    public DelayedTask(long deadline) {
        this.deadline = deadline;
        this.heapIndex = -1;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = this._heap;
            Dispatcher2 disposed = ListFactory.DISPOSED_TASK;
            if (heap == disposed) {
                return;
            }
            TimestampState timestampState = heap instanceof TimestampState ? (TimestampState) heap : null;
            if (timestampState != null) {
                synchronized (timestampState) {
                    Object currentHeap = this._heap;
                    if ((currentHeap instanceof TaskHeap ? (TaskHeap) currentHeap : null) != null) {
                        timestampState.removeAt(this.heapIndex);
                    }
                }
            }
            this._heap = disposed;
        }
    }

    public final int tryAddToHeap(long now, TimestampState timestampState, EventLoop eventLoop) {
        DelayedTask firstTask;
        synchronized (this) {
            if (this._heap == ListFactory.DISPOSED_TASK) {
                return 2;
            }
            synchronized (timestampState) {
                DelayedTask[] tasks = timestampState.heap;
                if (tasks != null) {
                    firstTask = tasks[0];
                } else {
                    firstTask = null;
                }
                int state = EventLoop.STATE;
                if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, EventLoop.COMPLETED_OFFSET) == 1) {
                    return 1;
                }
                if (firstTask == null) {
                    timestampState.timeMillis = now;
                } else {
                    long firstDeadline = firstTask.deadline;
                    if (firstDeadline - now < 0) {
                        now = firstDeadline;
                    }
                    if (now - timestampState.timeMillis > 0) {
                        timestampState.timeMillis = now;
                    }
                }
                long deadline = this.deadline;
                long minimum = timestampState.timeMillis;
                if (deadline - minimum < 0) {
                    this.deadline = minimum;
                }
                timestampState.addTask(this);
                return 0;
            }
        }
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask delayedTask = (DelayedTask) other;
        long difference = this.deadline - delayedTask.deadline;
        if (difference > 0) {
            return 1;
        }
        if (difference < 0) {
            return -1;
        }
        return 0;
    }

    public final void setHeap(TimestampState timestampState) {
        if (this._heap != ListFactory.DISPOSED_TASK) {
            this._heap = timestampState;
            return;
        }
        Logger3.failRequirement("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadline + "]";
    }
}
