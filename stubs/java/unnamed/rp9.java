// Stand-in for androidx.compose.ui ComposeUiNode setters (renamed holder): each names the one node setter.
package unnamed;

public final class rp9 {
    public static final LayoutKeys x = LayoutKeys.SETTER;
    public static final LayoutKeys r = LayoutKeys.SETTER;
    public static final LayoutKeys w = LayoutKeys.SETTER;
    public static final LayoutKeys s = LayoutKeys.SETTER;

    private rp9() {
    }
}
