package unnamed;

/**
 * A delayed task that runs the given {@link Runnable}.
 */
public final class DelayedRunnable extends DelayedTask {
    // The runnable to delay.
    public final Runnable runnable;

    public DelayedRunnable(Runnable runnable, long nanoTime) {
        super(nanoTime);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + runnable;
    }
}
