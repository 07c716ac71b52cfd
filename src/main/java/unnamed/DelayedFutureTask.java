package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class DelayedFutureTask extends AbstractFuture implements RunnableFuture {
    public volatile TaskRunner runner;

    public DelayedFutureTask(Callable callable) {
        this.runner = new TaskRunner(this, callable);
    }

    @Override
    public final void interruptRunner() {
        Object obj = this.value;
        if ((obj instanceof Cancellation) && ((Cancellation) obj).wasInterrupted) {
            TaskRunner runner2 = this.runner;
            if (runner2 != null) {
                RunnerMarker parked = TaskRunner.PARKED;
                RunnerMarker done = TaskRunner.DONE;
                Runnable runnable = (Runnable) runner2.get();
                if (runnable instanceof Thread) {
                    InterruptBlocker blocker = new InterruptBlocker(runner2);
                    blocker.setOwner(Thread.currentThread());
                    if (runner2.compareAndSet(runnable, blocker)) {
                        Thread thread;
                        try {
                            thread = (Thread) runnable;
                            thread.interrupt();
                        } catch (Throwable th) {
                            if ((Runnable) runner2.getAndSet(done) == parked) {
                                LockSupport.unpark((Thread) runnable);
                            }
                            throw th;
                        }
                        if ((Runnable) runner2.getAndSet(done) == parked) {
                            LockSupport.unpark(thread);
                        }
                    }
                }
            }
        }
        this.runner = null;
    }

    @Override
    public final String pendingDescription() {
        TaskRunner runner2 = this.runner;
        if (runner2 != null) {
            String runner3 = runner2.toString();
            return StringBuilderUtils.appendAll(new StringBuilder(runner3.length() + 7), "task=[", runner3, "]");
        }
        if (!((Object) this instanceof ScheduledFuture)) {
            return null;
        }
        long delay = ((ScheduledFuture) (Object) this).getDelay(TimeUnit.MILLISECONDS);
        StringBuilder sb2 = new StringBuilder(String.valueOf(delay).length() + 21);
        sb2.append("remaining delay=[");
        sb2.append(delay);
        sb2.append("");
        return sb2.toString();
    }

    @Override
    public final void run() {
        TaskRunner runner2 = this.runner;
        if (runner2 != null) {
            runner2.run();
        }
        this.runner = null;
    }
}
