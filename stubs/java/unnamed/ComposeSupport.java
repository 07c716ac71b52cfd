// Stand-in for Compose's outlined start of a layout node's children loop (renamed): hands on to ResultFactory.iterateSlots.
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Sets the node's modifier, opens the replace group key and hands out the items' iterator. */
    public static java.util.Iterator applyModifierAndIterate(Composer composer, Object modifier, Object setModifier, int key, java.util.List items) {
        return ResultFactory.iterateSlots(composer, modifier, setModifier, key, items);
    }
}
