// Stand-in for kotlinx.coroutines.sync MutexImpl (renamed): the real kotlinx mutex, with the one-argument lock the code calls.
package unnamed;

public class Mutex extends kotlinx.coroutines.sync.MutexImpl {
    public Mutex() {
        super(false);
    }

    /** Locks without an owner. */
    public Object lock(kotlin.coroutines.Continuation continuation) {
        return lock(null, continuation);
    }
}
