// Stand-in for androidx.compose.ui ComposeUiNode setters (renamed holder): each names the one node setter.
package unnamed;

public final class ComposeUiNodes {
    public static final LayoutKeys MODIFIER = LayoutKeys.SETTER;
    public static final LayoutKeys SCROLL = LayoutKeys.SETTER;
    public static final LayoutKeys VERSION = LayoutKeys.SETTER;
    public static final LayoutKeys CONFIG = LayoutKeys.SETTER;

    private ComposeUiNodes() {
    }
}
