// Stand-in for androidx.compose.ui ComposeUiNode setters (renamed holder): each names the one node setter.
package unnamed;

/**
 * Every name is the one LayoutKeys.SETTER, whereas Compose's ComposeUiNode keeps distinct setters
 * for measure policy, modifier, locals and key hash.
 */
public final class NodeSetters {
    public static final LayoutKeys SET_MEASURE_POLICY = LayoutKeys.SETTER;
    public static final LayoutKeys SET_MODIFIER = LayoutKeys.SETTER;
    public static final LayoutKeys SET_LOCALS = LayoutKeys.SETTER;
    public static final LayoutKeys MEASURE_POLICY = LayoutKeys.SETTER;
    public static final LayoutKeys MODIFIER = LayoutKeys.SETTER;
    public static final LayoutKeys LOCALS = LayoutKeys.SETTER;
    public static final LayoutKeys KEY_HASH = LayoutKeys.SETTER;
    public static final LayoutKeys SET_KEY_HASH = LayoutKeys.SETTER;
    public static final LayoutKeys SET_COMPOSITION_LOCALS = LayoutKeys.SETTER;
    public static final LayoutKeys SET_COMPOSITE_KEY_HASH = LayoutKeys.SETTER;
    public static final LayoutKeys setMeasurePolicy = LayoutKeys.SETTER;
    public static final LayoutKeys setModifier = LayoutKeys.SETTER;
    public static final LayoutKeys SET_COMPOSITE_KEY = LayoutKeys.SETTER;
    public static final LayoutKeys setCompositeKeyHash = LayoutKeys.SETTER;
    public static final LayoutKeys setLocals = LayoutKeys.SETTER;
    public static final LayoutKeys setLocalMap = LayoutKeys.SETTER;
    public static final LayoutKeys SET_LOCAL_MAP = LayoutKeys.SETTER;
    public static final LayoutKeys setKeyHash = LayoutKeys.SETTER;

    private NodeSetters() {
    }
}
