package unnamed;

import ai.openclaw.app.accessibility.AccessibilityDevActivity;
import kotlin.jvm.functions.Function2;

/**
 * The accessibility dev screen's content (kind 0, the only kind the tree creates): a plain column
 * showing the activity's activePackageName, which the activity reads again on resume and focus (the
 * screen's labels are not in the tree: the name alone, nothing while none is known).
 */
public final class DevScreen implements Function2 {
    public final AccessibilityDevActivity activity;
    public final int kind;

    public DevScreen(AccessibilityDevActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer comp = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object packageName = activity.activePackageName.getValue();
            ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.TOP, ColorToken.START, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKey);
            ScrollState3 locals = comp.localMap();
            ModifierChain modifier = ComposeUtils.materialize(comp, SizeModifiers.FILL_MAX_SIZE);
            comp.startNode();
            if (comp.inserting) {
                comp.createNode(ActiveNode.CONSTRUCTOR);
            } else {
                comp.useNode();
            }
            Layout2.set(LayoutKeys.SET_POLICY, comp, policy);
            Layout2.set(LayoutKeys.SET_LOCALS, comp, locals);
            Layout2.set(LayoutKeys.SET_KEY_HASH, comp, keyHash);
            Layout2.finishKeyHash(comp);
            Layout2.set(LayoutKeys.SET_MODIFIER, comp, modifier);
            if (packageName != null) {
                MaterialText.text(packageName, null, comp);
            }
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
