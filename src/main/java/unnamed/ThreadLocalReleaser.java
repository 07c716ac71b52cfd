/*
 * Handle over a shared NotifierState. The stop method always stops the state's controller, while
 * release releases the controller only when the state's active slot currently holds a
 * GuardedNotifier.
 */
package unnamed;

public final class ThreadLocalReleaser implements ReleaseHandle{
    public final NotifierState holder;

    public ThreadLocalReleaser(NotifierState holder) {
        this.holder = holder;
    }

    public final void stop() {
        this.holder.controller.stop();
    }

    public final void release() {
        NotifierState state = this.holder;
        // When the active slot is null, release does nothing.
        if (((GuardedNotifier) state.active.get()) != null) {
            state.controller.release();
        }
    }
}
