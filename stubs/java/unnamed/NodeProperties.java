// Stand-in for androidx.compose.ui ComposeUiNode setters (renamed holder): each names the one node setter.
package unnamed;

public final class NodeProperties {
    public static final LayoutKeys MEASURE_POLICY = LayoutKeys.SETTER;
    public static final LayoutKeys LOCALS = LayoutKeys.SETTER;
    public static final LayoutKeys KEY_HASH = LayoutKeys.SETTER;
    public static final LayoutKeys MODIFIER = LayoutKeys.SETTER;

    private NodeProperties() {
    }
}
