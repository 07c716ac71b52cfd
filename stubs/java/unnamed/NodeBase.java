// Stand-in for androidx.compose.ui Modifier.Node with parent data (renamed alias).
package unnamed;

public abstract class NodeBase extends DelegatableNode {
}
