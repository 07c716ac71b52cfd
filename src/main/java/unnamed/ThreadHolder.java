/*
 * Wraps a fixed `Thread` and returns it from `ThreadBase.getThread`.
 */
package unnamed;

public final class ThreadHolder extends ThreadBase {

    public final Thread thread;

    @Override
    public final Thread getThread() {
        return this.thread;
    }

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }
}
