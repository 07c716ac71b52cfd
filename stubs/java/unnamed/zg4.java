// Stand-in for androidx.compose.ui LayoutNode (R8 name): the emitted node tree. Keeps children, modifier (and the
// modifier nodes made from it, E0), measure policy, composition locals (A0), key hash, layout direction (y0), owner (m0).
// R8 members: e0 = setModifier, d0 = setMeasurePolicy, a0 = setDensity, f0 = setViewConfiguration, v() = parent,
// R0 = the node factory.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class zg4 implements ww1, Node2 {
    public static final LayoutNodeFactory R0 = LayoutNodeFactory.INSTANCE;

    public final q20 E0 = new q20(this);
    public Object A0;
    public d06 m0;
    /** the owner under its renamed name (kept equal to m0) */
    public d06 owner;
    public Object measurePolicy;
    public ModifierChain modifier = s85.a;
    zg4 parentLayoutNode;
    final ArrayList<zg4> childNodes = new ArrayList<>();

    public zg4() {
    }

    // ---- tree ----

    public final List<zg4> children() {
        return Collections.unmodifiableList(childNodes);
    }

    public final void insertAt(int index, zg4 child) {
        if (child.parentLayoutNode != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parentLayoutNode = this;
        childNodes.add(index, child);
        if (m0 != null) {
            child.attach(m0);
        }
        invalidate();
    }

    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            zg4 child = childNodes.remove(i);
            if (m0 != null) {
                child.detach();
            }
            child.parentLayoutNode = null;
        }
        invalidate();
    }

    public final boolean isAttached() {
        return m0 != null;
    }

    public final void attach(d06 owner) {
        if (m0 != null) {
            throw new IllegalStateException("Cannot attach " + this + " as it already is attached");
        }
        m0 = owner;
        this.owner = owner;
        E0.attachAll();
        for (zg4 child : childNodes) {
            child.attach(owner);
        }
    }

    public final void detach() {
        for (zg4 child : childNodes) {
            child.detach();
        }
        E0.detachAll();
        m0 = null;
        owner = null;
    }

    // ---- properties set through the node setters ----

    public void setModifier(androidx.compose.ui.Modifier value) {
        ModifierChain chain = CombinedModifier.wrap(value);
        if (chain.equals(modifier) && !E0.elements.isEmpty()) {
            return;
        }
        modifier = chain;
        E0.update(chain);
        invalidate();
    }

    public void setMeasurePolicy(Object policy) {
        if (measurePolicy != policy) {
            measurePolicy = policy;
            invalidate();
        }
    }

    public void setCompositionLocals(Object locals) {
        A0 = locals;
    }

    public void setCompositeKeyHash(int hash) {
    }

    // ---- invalidation: there is no real measuring or drawing; the owner is told that the tree changed ----

    final void invalidate() {
        if (m0 != null) {
            m0.onTreeChanged(this);
        }
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " children: " + childNodes.size()
                + " modifier: " + modifier;
    }
}
