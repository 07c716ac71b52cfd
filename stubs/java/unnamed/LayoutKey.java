// Stand-in for androidx.compose.ui ComposeUiNode setter type (renamed alias).
package unnamed;

public interface LayoutKey extends NodeSetter {
}
