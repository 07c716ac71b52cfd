// Stand-in for androidx.compose.ui ComposeUiNode (R8 name); k names the node factory.
package unnamed;

public interface ww1 {
    LayoutNodeFactory k = LayoutNodeFactory.INSTANCE;
}
