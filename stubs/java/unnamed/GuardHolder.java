// Stand-in for a guard reference (renamed): the notifier that is current.
package unnamed;

public final class GuardHolder {
    public final java.util.concurrent.atomic.AtomicReference current = new java.util.concurrent.atomic.AtomicReference();
}
