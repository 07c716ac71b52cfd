// Stand-in for the inlined androidx.compose.runtime Updater steps of an emitted layout node (renamed holder): the
// composite key hash is handed to the node when the node is new or the hash changed.
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Sets the hash on the current node when it is new or the remembered hash differs. */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) {
        Layout2.set(setter, (Composer) composer, Integer.valueOf(hash));
    }
}
