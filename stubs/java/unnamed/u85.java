// Stand-in for androidx.compose.ui Modifier.Node (R8 name): c = node, h = kindSet, n = aggregateChildKindSet,
// r = parent, s = child, m0 = isAttached; the renamed field names are kept equal by syncAliases().
package unnamed;

public class u85 extends UiNode {
    public u85 c = this;
    {
        node = this;
    }
    public int h;
    public int n = -1;
    public u85 r;
    public u85 s;
    public boolean m0;

    /** Copies the R8-named fields into their renamed aliases. */
    public final void syncAliases() {
        node = c;
        kindSet = kindMask = h;
        aggregateChildKindSet = aggregateMask = aggregateKinds = aggregateChildMask = n;
        parent = r;
        child = next = s;
        isAttached = isAttachedFlag = m0;
    }

    /** shouldAutoInvalidate */
    public boolean M0() {
        return true;
    }

    /** onAttach */
    public void N0() {
    }

    /** onDetach */
    public void P0() {
    }

    /** onReset */
    public void Q0() {
    }

    public final void attach(zg4 owner) {
        m0 = true;
        syncAliases();
        N0();
    }

    public final void detach() {
        P0();
        m0 = false;
        syncAliases();
    }
}
