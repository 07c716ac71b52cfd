// Stand-in for androidx.compose.ui Modifier.Node with parent data (renamed alias).
package unnamed;

public abstract class NodeBase extends DelegatableNode {
    /** modifyParentData: hands the parent data of the node's layout on. */
    public Object modifyParentData(Object density, Object parentData) {
        return parentData;
    }
}
