// Stand-in for the inlined androidx.compose.runtime Updater steps of an emitted layout node (renamed holder): the
// composite key hash is handed to the node when the node is new or the hash changed; setModifierAndWeight sets the
// node's modifier and hands out Modifier.weight(weight, fill) for a child.
package unnamed;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Sets the hash on the current node when it is new or the remembered hash differs. */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) {
        Layout2.set(setter, (Composer) composer, Integer.valueOf(hash));
    }

    public static void setHash(int hash, Object composer, Object setter, Object composer2) {
        Layout2.set(setter, (Composer) composer, Integer.valueOf(hash));
    }

    /** The caller has checked already: remembers the hash and applies it to the node. */
    public static void updateHash(int hash, Object composer, int value, Object setter) {
        Composer c = (Composer) composer;
        c.updateRememberedValue(Integer.valueOf(hash));
        c.apply(Integer.valueOf(value), setter);
    }

    public static WeightModifier setModifierWeighted(Object composer, Object modifier, Object setter, float weight,
            boolean fill) {
        Layout2.set(setter, (Composer) composer, modifier);
        return new WeightModifier(weight, fill);
    }

    public static <R> R setModifierAndWeight(Object composer, Object modifier, Object setter, float weight,
            boolean fill) {
        return (R) setModifierWeighted(composer, modifier, setter, weight, fill);
    }
}
