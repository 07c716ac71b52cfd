// Stand-in for androidx.compose.ui Modifier.Node (renamed alias).
package unnamed;

public abstract class TreeNode extends ModifierNode {
}
