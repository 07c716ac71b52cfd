// Stand-in for androidx.compose.ui LayoutNode.Constructor holder (renamed): names the node factory.
package unnamed;

public final class LayoutNodeFactories {
    public static final LayoutNodeFactory CONSTRUCTOR = LayoutNodeFactory.INSTANCE;

    private LayoutNodeFactories() {
    }
}
