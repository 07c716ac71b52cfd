// Stand-in for androidx.compose.ui NodeChain (R8 name): the modifier nodes of one layout node, g = head, f = tail.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class q20 {
    public final zg4 a;
    /** head */
    public u85 g;
    /** tail */
    public u85 f;
    /** the elements the nodes were made from, in chain order */
    final List<androidx.compose.ui.Modifier> elements = new ArrayList<>();
    final List<u85> list = new ArrayList<>();

    public q20(zg4 owner) {
        this.a = owner;
    }

    /** Brings the chain in line with the elements of modifier: an element equal in class to the one at its
     *  place keeps its node (updated), others get a new node; nodes that drop out are detached. */
    final void update(androidx.compose.ui.Modifier modifier) {
        List<androidx.compose.ui.Modifier> next = new ArrayList<>();
        modifier.foldIn(next, (acc, element) -> {
            acc.add(element);
            return acc;
        });
        List<u85> nodes = new ArrayList<>();
        List<u85> old = new ArrayList<>(list);
        List<androidx.compose.ui.Modifier> oldElements = new ArrayList<>(elements);
        for (int i = 0; i < next.size(); i++) {
            androidx.compose.ui.Modifier element = next.get(i);
            if (!(element instanceof a95)) {
                continue;
            }
            a95 nodeElement = (a95) element;
            u85 node = null;
            for (int j = 0; j < oldElements.size(); j++) {
                androidx.compose.ui.Modifier was = oldElements.get(j);
                if (was != null && was.getClass() == element.getClass() && old.get(j) != null) {
                    node = old.get(j);
                    old.set(j, null);
                    oldElements.set(j, null);
                    if (!was.equals(element)) {
                        nodeElement.applyUpdate(node);
                    }
                    break;
                }
            }
            if (node == null) {
                node = nodeElement.makeNode();
            }
            nodes.add(node);
        }
        for (u85 gone : old) {
            if (gone != null && gone.m0) {
                gone.detach();
            }
        }
        elements.clear();
        elements.addAll(next);
        list.clear();
        list.addAll(nodes);
        int aggregate = 0;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            u85 node = nodes.get(i);
            node.r = i > 0 ? nodes.get(i - 1) : null;
            node.s = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            if (node.h == 0) {
                node.h = NodeKinds.of(node);
            }
            aggregate |= node.h;
            node.n = aggregate;
        }
        g = nodes.isEmpty() ? null : nodes.get(0);
        f = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        for (u85 node : nodes) {
            node.syncAliases();
            if (!node.m0 && a.isAttached()) {
                node.attach(a);
            }
        }
    }

    final void attachAll() {
        for (u85 node : list) {
            if (!node.m0) {
                node.attach(a);
            }
        }
    }

    final void detachAll() {
        for (u85 node : list) {
            if (node.m0) {
                node.detach();
            }
        }
    }
}
