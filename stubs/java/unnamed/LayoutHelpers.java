// Stand-in for androidx.compose layout helpers (renamed, R8-merged): the key-hash and modifier steps of an emitted
// layout node, and a child's weight.
package unnamed;

import java.util.Iterator;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Applies the composite key hash through setter when it is new or differs from the remembered one. */
    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Sets the node's modifier, then gives Modifier.weight(weight, fill) for the child that follows. */
    public static ScaleFlagNode setModifierWithWeight(Composer composer, Object modifier, Object setter, float weight, boolean fill) {
        Updater.set(setter, composer, modifier);
        return new ScaleFlagNode(weight, fill);
    }

    /** Sets the node's modifier, opens the replace group of the items that follow and iterates them. */
    public static Iterator setModifierAndIterate(Composer composer, Object modifier, Object setter, int groupKey, Iterable items) {
        Updater.set(setter, composer, modifier);
        composer.startReplaceableGroup(groupKey);
        return items.iterator();
    }
}
