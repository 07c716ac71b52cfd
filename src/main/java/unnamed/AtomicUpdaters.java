/*
 * Creates five shared updaters once, when the class initialises. They atomically read and swap
 * reference fields of WaiterNode and FutureState instances by field name, so those fields need no
 * per-object atomic wrapper.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaters extends AtomicHelperBase {
    public static final AtomicReferenceFieldUpdater threadUpdater;
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater ownerUpdater;
    public static final AtomicReferenceFieldUpdater descriptorUpdater;
    public static final AtomicReferenceFieldUpdater valueUpdater;

    static {
        // newUpdater fails class initialisation if a named field is missing, is not volatile or
        // has a different type.
        threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
        ownerUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, WaiterNode.class, "h");
        descriptorUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, ListenerNode.class, "d");
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(FutureState.class, Object.class, "c");
    }
}
