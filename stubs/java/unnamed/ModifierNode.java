// Stand-in for androidx.compose.ui Modifier.Node (renamed alias, top of the node classes): holds the renamed
// names of the node fields, which u85.syncAliases() keeps equal to the R8-named ones.
package unnamed;

public abstract class ModifierNode {
    public u85 node;
    public int kindSet;
    public int kindMask;
    public int aggregateChildKindSet = -1;
    public int aggregateMask = -1;
    public int aggregateKinds = -1;
    public int aggregateChildMask = -1;
    public u85 parent;
    public u85 child;
    public u85 next;
    public boolean isAttached;
    public boolean isAttachedFlag;
}
