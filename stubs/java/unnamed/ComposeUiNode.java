// Stand-in for androidx.compose.ui ComposeUiNode (renamed alias).
package unnamed;

public interface ComposeUiNode extends Node2 {
    LayoutNodeFactory COMPANION = LayoutNodeFactory.INSTANCE;
}
