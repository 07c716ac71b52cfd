// Stand-in for androidx.compose.ui Modifier.Node (renamed alias).
package unnamed;

public abstract class ElementNode extends NodeBase {
}
