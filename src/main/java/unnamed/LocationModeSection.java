/*
 * Builds a column node with the localized "Location" title, an OptionPicker of modes and, only
 * when onChange is true, a caption under it. The constructor stores its eight captures in fields
 * whose names do not match their contents, and invoke casts each field back to the type the
 * constructor received. The picker's selection callback is a LocationPermissionHandler kept in the
 * composer's remembered slot. It is rebuilt only when one of its eight inputs changes or nothing
 * is remembered yet. The label shown as selected is derived from the current LocationMode in
 * modeState.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The location-mode picker under the phone capability toggles (ContentLambda3's old variant 2,
 * moved here): the "Location" title, the mode options and, where "Always" is offered, the
 * background note.
 */
public final class LocationModeSection implements TwoArgFunction {

    /**
     * Whether "Always" is offered and the background note is shown, despite the name.
     */
    public final boolean onChange;
    /**
     * Holds the NodeViewModel that is passed to the handler as its settings.
     */
    public final Object nodeState;
    public final Object rowContent;
    /**
     * Holds the request state, read back as requestState.
     */
    public final Object scrollState;
    public final Object label;
    /**
     * Holds the result state.
     */
    public final Object subtitle;
    /**
     * Holds the MutableState2 whose LocationMode picks the selected label.
     */
    public final Object onSelected;
    /**
     * Holds the pending state.
     */
    public final Object timeContent;

    /**
     * rowContent holds the Context and label holds the permission requester.
     */
    public LocationModeSection(NodeViewModel nodeState, PermissionLauncher label, MutableState2 scrollState,
            MutableState2 subtitle, MutableState2 onSelected, MutableState2 timeContent, Context rowContent, boolean onChange) {
        this.onChange = onChange;
        this.nodeState = nodeState;
        this.rowContent = rowContent;
        this.scrollState = scrollState;
        this.label = label;
        this.subtitle = subtitle;
        this.onSelected = onSelected;
        this.timeContent = timeContent;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object empty = CompositionMarkers.EMPTY;
        Object timeContent = this.timeContent;
        Object onSelected = this.onSelected;
        Object subtitle = this.subtitle;
        Object label = this.label;
        Object scrollState = this.scrollState;
        Object rowContent = this.rowContent;
        Object nodeState = this.nodeState;
                NodeViewModel settings = (NodeViewModel) nodeState;
                Context context = (Context) rowContent;
                MutableState2 requestState = (MutableState2) scrollState;
                PermissionLauncher requester = (PermissionLauncher) label;
                MutableState2 resultState = (MutableState2) subtitle;
                MutableState2 modeState = (MutableState2) onSelected;
                MutableState2 pendingState = (MutableState2) timeContent;
                UiComposer composer = (UiComposer) arg;
                int intValue = (Integer) changedArg;
                // The second argument is false only when bits 0 and 1 of the changed flags equal
                // 2; otherwise the whole group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The column spaces its children 8 apart and aligns them to the start.
                    ColumnPolicy measureRule = ColumnPolicies.column(new SpacedArrangement(8.0F, true, new Logger4((byte) 12)),
                            UiConstants.START, composer, 6);
                    // Long.hashCode folds the 64-bit compound key hash into an int.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
                    UiNode.COMPANION.getClass();
                    // The node started here is closed by endGroup(true) at the end of this branch,
                    // after both replace groups.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.set(NodeSetters.SET_MEASURE_POLICY, composer, measureRule);
                    Layout2.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Integer integer = hashCode;
                    Layout2.set(NodeSetters.SET_KEY_HASH, composer, integer);
                    // applyKeyHash runs after the key hash is set and before the modifier; keep
                    // that order.
                    Layout2.applyKeyHash(composer);
                    Layout2.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    String title = LocalizedStringsKt.localize("Location");
                    LocalKey typographyKey = ThemeLocals.TYPOGRAPHY;
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).titleStyle;
                    LocalKey colorsKey = ThemeLocals.COLORS;
                    TextViews.text(title, null, ((Palette) composer.consume(colorsKey)).primaryText, null, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                    boolean changeEnabled = this.onChange;
                    List list;
                    // "Always" is offered only when onChange is true.
                    if (changeEnabled) {
                        // The option list always begins with Off and While Using, so the picker's
                        // positions 0 and 1 match the ordinals of Off and WhileUsing.
                        list = ListFactory.listOf(new String[]{LocalizedStringsKt.localize("Off"), LocalizedStringsKt.localize("While Using"),
                                LocalizedStringsKt.localize("Always")});
                    } else {
                        list = ListFactory.listOf(new String[]{LocalizedStringsKt.localize("Off"), LocalizedStringsKt.localize("While Using")});
                    }
                    // Mode ordinals map 0 to "Off", 1 to "While Using" and 2 to "Always". Any
                    // other ordinal reports a missing branch and returns null.
                    int ordinal = ((LocationMode) modeState.getValue()).ordinal();
                    String selected;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranch();
                                return null;
                            }
                            selected = LocalizedStringsKt.localize("Always");
                        } else {
                            selected = LocalizedStringsKt.localize("While Using");
                        }
                    } else {
                        selected = LocalizedStringsKt.localize("Off");
                    }
                    // The handler captures all eight inputs, so a change in any of them rebuilds
                    // it.
                    boolean anyChanged = composer.changedInstance(settings) | composer.changedInstance(context)
                            | composer.changedObject(requestState) | composer.changedInstance(requester)
                            | composer.changedObject(resultState) | composer.changedObject(modeState)
                            | composer.changedObject(pendingState) | composer.changedObject(changeEnabled);
                    // rememberedValue returns the composer's EMPTY marker on the first pass, which
                    // forces a handler to be built.
                    Object cached = composer.rememberedValue();
                    if (anyChanged || cached == empty) {
                        // The handler receives the captures in its own order: settings, requester,
                        // request state, mode state, result state, pending state, context, then
                        // onChange.
                        cached = new LocationPermissionHandler(settings, requester, requestState, modeState, resultState, pendingState,
                                context, changeEnabled);
                        composer.updateRememberedValue(cached);
                    }
                    // The picker gets the option labels, the selected label and the remembered
                    // handler as its callback.
                    OptionPicker.picker(list, selected, (Callback3) cached, null, null, null, composer, 0, 56);
                    // The background note appears only alongside the "Always" option.
                    if (changeEnabled) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so switching onChange swaps the group instead of mixing slots between
                        // the two shapes.
                        composer.startReplaceGroup(2124865917);
                        String note = LocalizedStringsKt.localize("Always allows requested location checks while Larkspur is in the background; Android shows this in the persistent node notification.");
                        TextStyleSpec noteStyle = ((TypeScale) composer.consume(typographyKey)).captionStyle;
                        TextViews.text(note, null, ((Palette) composer.consume(colorsKey)).secondaryText, null, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        // The empty group keeps the slot structure matching when no note is shown.
                        composer.startReplaceGroup(2125142995);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    // When skipped, none of the captures are read into the UI and no handler is
                    // rebuilt.
                    composer.skipToGroupEnd();
                }
                // Returns Unit on both paths; only an unknown mode ordinal returns null.
                return unit;
    }
}
