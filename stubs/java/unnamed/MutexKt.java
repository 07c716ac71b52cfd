// Stand-in for kotlinx.coroutines.sync.MutexKt (renamed): the owner class a function reference to lockWithoutOwner names.
package unnamed;

public final class MutexKt {
    private MutexKt() {
    }
}
