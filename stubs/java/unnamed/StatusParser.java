// Stand-in for androidx.compose.ui ComposeUiNode setters (renamed holder): each names the one node setter.
package unnamed;

/**
 * Holds the node setter keys, the structural-equality policy and two theme lookups that forward to
 * AppTheme. Every setter field holds the one value LayoutKeys.SETTER, unlike Compose, where each
 * ComposeUiNode setter is a separate function that writes its own node property, so code here
 * cannot tell the setters apart.
 */
public final class StatusParser {
    /** The mutation policy under which two state values are the same when they are equal. */
    public static final SnapshotPolicy structuralEquality = (a, b) -> java.util.Objects.equals(a, b);

    public static final LayoutKeys setModifier = LayoutKeys.SETTER;
    public static final LayoutKeys setMeasurePolicy = LayoutKeys.SETTER;
    public static final LayoutKeys SET_MODIFIER = LayoutKeys.SETTER;
    public static final LayoutKeys setLocalMap = LayoutKeys.SETTER;
    public static final LayoutKeys setKeyHash = LayoutKeys.SETTER;
    public static final LayoutKeys SET_MEASURE_POLICY = LayoutKeys.SETTER;
    public static final LayoutKeys modifierSetter = LayoutKeys.SETTER;
    public static final LayoutKeys w = LayoutKeys.SETTER;
    public static final LayoutKeys s = LayoutKeys.SETTER;
    public static final LayoutKeys x = LayoutKeys.SETTER;
    public static final LayoutKeys r = LayoutKeys.SETTER;
    public static final LayoutKeys localsSetter = LayoutKeys.SETTER;
    public static final LayoutKeys setCompositeKeyHash = LayoutKeys.SETTER;
    public static final LayoutKeys SET_LOCALS = LayoutKeys.SETTER;
    public static final LayoutKeys SET_KEY_HASH = LayoutKeys.SETTER;
    public static final LayoutKeys policySetter = LayoutKeys.SETTER;
    public static final LayoutKeys hashSetter = LayoutKeys.SETTER;
    public static final LayoutKeys setLocals = LayoutKeys.SETTER;
    public static final LayoutKeys setPolicy = LayoutKeys.SETTER;
    public static final LayoutKeys setCompositionLocals = LayoutKeys.SETTER;
    public static final LayoutKeys SET_HASH = LayoutKeys.SETTER;
    public static final LayoutKeys keyHashUpdater = LayoutKeys.SETTER;
    public static final LayoutKeys modifierUpdater = LayoutKeys.SETTER;
    public static final LayoutKeys setHash = LayoutKeys.SETTER;
    public static final LayoutKeys measurePolicyUpdater = LayoutKeys.SETTER;
    public static final LayoutKeys localMapUpdater = LayoutKeys.SETTER;
    public static final LayoutKeys SET_POLICY = LayoutKeys.SETTER;
    public static final LayoutKeys MODIFIER = LayoutKeys.SETTER;
    public static final LayoutKeys SCROLL = LayoutKeys.SETTER;
    public static final LayoutKeys HASH = LayoutKeys.SETTER;
    public static final LayoutKeys SHAPE = LayoutKeys.SETTER;
    public static final LayoutKeys SetMeasurePolicy = LayoutKeys.SETTER;
    public static final LayoutKeys SetDensity = LayoutKeys.SETTER;
    public static final LayoutKeys SetCompositeKeyHash = LayoutKeys.SETTER;
    public static final LayoutKeys SetModifier = LayoutKeys.SETTER;
    public static final LayoutKeys policyUpdater = LayoutKeys.SETTER;
    public static final LayoutKeys localsUpdater = LayoutKeys.SETTER;
    public static final LayoutKeys modifierKey = LayoutKeys.SETTER;
    public static final LayoutKeys scrollStateKey = LayoutKeys.SETTER;
    public static final LayoutKeys compositeKeyHashKey = LayoutKeys.SETTER;
    public static final LayoutKeys modifierNodeKey = LayoutKeys.SETTER;
    public static final LayoutKeys SET_DENSITY = LayoutKeys.SETTER;
    public static final LayoutKeys setCompositionLocalMap = LayoutKeys.SETTER;

    private StatusParser() {
    }

    /** The app theme's colours (AppTheme.colors). */
    public static Palette colors(Composer composer) {
        return AppTheme.colors(composer);
    }

    /** The app theme's text styles (AppTheme.typography). */
    public static Typography typography(Composer composer) {
        return AppTheme.typography(composer);
    }
}
