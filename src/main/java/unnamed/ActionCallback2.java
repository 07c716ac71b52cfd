/*
 * Callback that receives a string, resets two boolean states to false and stores the string under
 * a session reference in a client scope; every input except the string is fixed at construction.
 */
package unnamed;

public final class ActionCallback2 implements Callback3 {
    public final byte mode;
    public final ClientScope storage;
    public final SessionRef handle;
    public final MutableState2 nameState;
    public final MutableState2 busyState;

    public ActionCallback2(ClientScope clientScope, SessionRef cacheEntry, MutableState2 mutableState2, MutableState2 mutableState22, byte b) {
        this.mode = b;
        this.storage = clientScope;
        this.handle = cacheEntry;
        this.nameState = mutableState2;
        this.busyState = mutableState22;
    }

    @Override
    public final Object invoke(Object name) {
        // Case 0 and every other mode run identical steps, so the value of mode does not change
        // the outcome.
        switch (this.mode) {
            case 0:
                String it = (String) name;
                this.nameState.setValue(false);
                this.busyState.setValue(false);
                ClientScope clientScope = this.storage;
                // Storing happens only after both states are cleared; the cast above throws
                // ClassCastException for a non-string argument, before either state is touched.
                clientScope.store(this.handle, it);
                return kotlin.Unit.INSTANCE;
            default:
                String it2 = (String) name;
                this.nameState.setValue(false);
                this.busyState.setValue(false);
                ClientScope clientScope2 = this.storage;
                clientScope2.store(this.handle, it2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
