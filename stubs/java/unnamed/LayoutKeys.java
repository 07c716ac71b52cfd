// Stand-in for androidx.compose.ui ComposeUiNode setters (SetModifier, SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetDensity ...). The decompiled code calls the same setter by many names, so one setter
// serves them all: it sets on the layout node the property that the value's type names.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LayoutKeys implements Function2<Object, Object, Object>, NodeSetter, LayoutKey, iw1 {
    public static final LayoutKeys SETTER = new LayoutKeys((byte) 0);

    public LayoutKeys(byte tag) {
    }

    /** Sets value on node (a layout node): an Integer is the composite key hash, a modifier the modifier, a map of
     *  composition locals the locals; any other value is the measure policy. */
    public static void apply(Object node, Object value) {
        zg4 layoutNode = (zg4) node;
        if (value instanceof Integer) {
            layoutNode.setCompositeKeyHash((Integer) value);
        } else if (value instanceof androidx.compose.ui.Modifier) {
            layoutNode.setModifier((androidx.compose.ui.Modifier) value);
        } else if (value instanceof Composer.Locals) {
            layoutNode.setCompositionLocals(value);
        } else {
            layoutNode.setMeasurePolicy(value);
        }
    }

    @Override
    public Object invoke(Object node, Object value) {
        apply(node, value);
        return Unit.INSTANCE;
    }

    public static final LayoutKeys setModifier = SETTER;
    public static final LayoutKeys SET_MODIFIER = SETTER;
    public static final LayoutKeys setMeasurePolicy = SETTER;
    public static final LayoutKeys setLocalMap = SETTER;
    public static final LayoutKeys SET_POLICY = SETTER;
    public static final LayoutKeys SET_KEY_HASH = SETTER;
    public static final LayoutKeys w = SETTER;
    public static final LayoutKeys s = SETTER;
    public static final LayoutKeys x = SETTER;
    public static final LayoutKeys r = SETTER;
    public static final LayoutKeys MODIFIER = SETTER;
    public static final LayoutKeys SET_LOCALS = SETTER;
    public static final LayoutKeys MEASURE_POLICY = SETTER;
    public static final LayoutKeys modifier = SETTER;
    public static final LayoutKeys setCompositeKeyHash = SETTER;
    public static final LayoutKeys LOCALS = SETTER;
    public static final LayoutKeys KEY_HASH = SETTER;
    public static final LayoutKeys measurePolicy = SETTER;
    public static final LayoutKeys setKeyHash = SETTER;
    public static final LayoutKeys hashKey = SETTER;
    public static final LayoutKeys modifierKey = SETTER;
    public static final LayoutKeys setHash = SETTER;
    public static final LayoutKeys setLocals = SETTER;
    public static final LayoutKeys policyKey = SETTER;
    public static final LayoutKeys keyHash = SETTER;
    public static final LayoutKeys locals = SETTER;
    public static final LayoutKeys localMap = SETTER;
    public static final LayoutKeys localsKey = SETTER;
    public static final LayoutKeys hash = SETTER;
    public static final LayoutKeys SET_STATE = SETTER;
    public static final LayoutKeys SET_KEY = SETTER;
}
