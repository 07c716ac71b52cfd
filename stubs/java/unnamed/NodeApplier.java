// Stand-in for androidx.compose.runtime Applier (plain): how a composition hands the nodes it emits to the node tree that hosts it.
package unnamed;

/** Changes the children of a node; indexes are positions among the node's children. */
public interface NodeApplier {
    void insert(Object parent, int index, Object child);

    void remove(Object parent, int index, int count);
}
