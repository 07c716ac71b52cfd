// Stand-in for kotlinx.coroutines.sync MutexImpl (renamed): the real kotlinx mutex, with the owner field updater and one-argument lock the code calls.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class Mutex extends kotlinx.coroutines.sync.MutexImpl {
    public static final AtomicReferenceFieldUpdater OWNER = ownerUpdater();

    public Mutex() {
        super(false);
    }

    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            return (AtomicReferenceFieldUpdater) kotlinx.coroutines.sync.MutexImpl.class.getMethod("access$getOwner$volatile$FU").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Locks without an owner. */
    public Object lock(kotlin.coroutines.Continuation continuation) {
        return lock(null, continuation);
    }
}
