package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Mermaid diagram menu (DiagramNodesContent): copy the source, and a dropdown of the diagram options. Moved unchanged
 * from AutomationsScreen, where it was the R8-merged kind 0.
 */
public final class DiagramMenuContent implements SuspendFunction2 {

    public final byte kind;
    public final Object subject;
    public final Serializable payload;
    public final Object extra;
    public final MutableStateValue searchQuery;
    public final MutableStateValue filter;
    public final Object extraState;
    public final MutableStateValue selection;
    public final MutableStateValue automations;
    public final MutableStateValue loading;

    @Override
    public final Object produce(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        Alignments empty = ComposerSlots.EMPTY;
        // This is read as a plain state here. The first body casts it to Counter, and the second
        // reads it as a List.
        StateValue automationsValue = automations;
        Object extraState = this.extraState;
        Object extra = this.extra;
        Serializable payload = this.payload;
        Object subject = this.subject;
        // Moved out of AutomationsScreen (kind 0 there); the one constructor sets kind 0.
        switch (kind) {
            default:
                {
                    Context context = (Context) subject;
                    String text = (String) payload;
                    SizeInfo sizeInfo = (SizeInfo) extra;
                    ActionScope scope = (ActionScope) extraState;
                    Counter counter = (Counter) automationsValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // changed & 1, and whether the low two bits differ from 2, go to
                    // shouldExecute. When it returns false, the whole group is skipped and nothing
                    // below runs.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        ModifierValue modifier = Modifiers.materialize(composer, baseModifier);
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                        // A new node is created only while the composer is inserting. On
                        // recomposition the existing node is reused and the setters below update
                        // it.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // For both the column and the nested box, setters run in this order:
                        // measure policy, locals, key hash, then modifier.
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.applyPending(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, modifier);
                        // Bitwise | makes both changed checks run every time, even when the first
                        // one already reports a change.
                        boolean actionChanged = composer.changedInstance(context) | composer.changed(text);
                        Object contextAction = composer.rememberedValue();
                        // The action is rebuilt only when an input changed or nothing is
                        // remembered yet. Otherwise the same instance is reused across
                        // recompositions.
                        if (actionChanged || contextAction == empty) {
                            contextAction = new ContextAction(context, text, (byte) 1);
                            composer.updateRememberedValue(contextAction);
                        }
                        Buttons.button((Action0) contextAction, null, false, null, null,
                                ComposableLambdas.create(-982605193, new IconContent(sizeInfo, (byte) 0), composer),
                                composer, 1572864, 62);
                        BoxPolicy boxPolicy = BoxPolicies.box(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        ModifierValue boxModifier = Modifiers.materialize(composer, baseModifier);
                        // This box node is nested inside the column started above. The two
                        // end(true) calls below close the box, then the column.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        KeyHashes.update(boxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, boxModifier);
                        MutableStateValue query = this.searchQuery;
                        boolean queryChanged = composer.changed(query);
                        Object openMenu = composer.rememberedValue();
                        if (queryChanged || openMenu == empty) {
                            openMenu = new StateAction(query, (byte) 8);
                            composer.updateRememberedValue(openMenu);
                        }
                        Buttons.button((Action0) openMenu, null, false, null, null,
                                ComposableLambdas.create(-1655002499, new IconContent(sizeInfo, (byte) 1), composer),
                                composer, 1572864, 62);
                        // In this body searchQuery holds a Boolean, read as the dropdown's
                        // expanded flag. Both menu actions are keyed on it.
                        boolean expanded = (Boolean) query.getValue();
                        boolean dismissChanged = composer.changed(query);
                        Object dismissMenu = composer.rememberedValue();
                        if (dismissChanged || dismissMenu == empty) {
                            // This uses the same state as the open action but a separate
                            // remembered value. It is rebuilt only when that state object changes.
                            dismissMenu = new StateAction(query, (byte) 9);
                            composer.updateRememberedValue(dismissMenu);
                        }
                        Action0 onDismiss = (Action0) dismissMenu;
                        MutableStateValue filter = this.filter;
                        MutableStateValue selection = this.selection;
                        MutableStateValue loading = this.loading;
                        Menus.dropdown(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.create(-1236127228,
                                        new MenuContent(filter, query, scope, selection, counter, loading), composer),
                                composer, 0, 2044);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 0: a Context, text, SizeInfo, ActionScope and a Counter fill subject, payload, extra,
     * extraState and automations.
     */
    public DiagramMenuContent(Context p0, String p1, SizeInfo p2, MutableStateValue p3, MutableStateValue p4,
            ActionScope p5, MutableStateValue p6, Counter p7, MutableStateValue p8) {
        this.kind = 0;
        this.subject = p0;
        this.payload = p1;
        this.extra = p2;
        this.searchQuery = p3;
        this.filter = p4;
        this.extraState = p5;
        this.selection = p6;
        this.automations = p7;
        this.loading = p8;
    }

}
