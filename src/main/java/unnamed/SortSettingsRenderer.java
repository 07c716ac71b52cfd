/*
 * Holds one of several two-argument callbacks that share a pair of mutable state holders, chosen
 * by the byte passed to the constructor. Cases 0 to 2 update the states from their arguments. The
 * other cases take a Composer and a change mask and emit UI through it. Case 3 builds a column
 * with a clickable header and, while its primaryState holds true, a list of two sort options. The
 * header's content is a new instance of case 4 with the two states swapped, so that header reads
 * the sort order and the expansion flag from the other slot.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class SortSettingsRenderer implements SuspendFunction2 {
    /**
     * Selects the switch branch in render; any value other than 0 to 5 falls to the default
     * branch.
     */
    public final byte caseIndex;
    /**
     * Its meaning depends on caseIndex: set value, expansion flag, sort order, busy flag, and so
     * on, as each case reads it.
     */
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;

    public SortSettingsRenderer(MutableState2 mutableState, MutableState2 mutableState2, byte b) {
        this.caseIndex = b;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        byte caseIndex = this.caseIndex;
        NodeConstructor nodeConstructor = UiNodes.CONSTRUCTOR;
        Object empty = ComposerDefaults.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        MutableState2 secondaryState = this.secondaryState;
        MutableState2 primaryState = this.primaryState;
        switch (caseIndex) {
            case 0:
                // Case 0 forwards both arguments to a LanguageLambda built over the same two
                // states.
                return new LanguageLambda(primaryState, secondaryState, (byte) 0).invoke(obj, obj2);
            case 1:
                {
                    Set p1 = (Set) obj;
                    Set p2 = (Set) obj2;
                    // getClass() makes null sets throw NullPointerException before either state is
                    // written.
                    p1.getClass();
                    p2.getClass();
                    primaryState.setValue(p1);
                    secondaryState.setValue(p2);
                    return unit;
                }
            case 2:
                {
                    Object p12 = obj;
                    Object p22 = obj2;
                    p12.getClass();
                    // p12 must be non-null. A null p22 also clears primaryState, so primaryState
                    // ends up null exactly when secondaryState does.
                    if (p22 == null) {
                        primaryState.setValue(null);
                    } else {
                        primaryState.setValue(p12);
                    }
                    secondaryState.setValue(p22);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The composer decides from the change mask whether to run the body or skip
                    // the whole group. For example, changed = 2 gives false as the second
                    // argument.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Column layout node
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_ARRANGEMENT,
                                UiConstants.COLUMN_ALIGNMENT, composer, 0);
                        // The key hash, local map and materialized modifier are captured before
                        // the node is started, then written into it below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        Node2.Companion.getClass();
                        composer.startReusableNode();
                        // The node is created only while the composer is inserting; on later
                        // passes the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, local map and key hash are applied before
                        // finishUpdates, and the modifier is applied after it; the order is kept
                        // as the composer expects.
                        Destination.applyUpdate(StatusParser.SET_MEASURE_POLICY, composer, columnPolicy);
                        Destination.applyUpdate(StatusParser.SET_LOCAL_MAP, composer, localMap);
                        Integer valueOf = hashCode;
                        Destination.applyUpdate(StatusParser.SET_KEY_HASH, composer, valueOf);
                        Destination.finishUpdates(composer);
                        Destination.applyUpdate(StatusParser.SET_MODIFIER, composer, materialized);
                        // The click callback is created once and remembered, so recomposition
                        // hands the same instance to clickableRow.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateAction(primaryState, (byte) 1);
                            composer.updateRememberedValue(remembered);
                        }
                        ActionCallback onClick = (ActionCallback) remembered;
                        long colors = Color2.DEFAULT;
                        CompositionLocalKey colorSchemeKey = LocalProvider.COLOR_SCHEME;
                        // Header row. Its content is case 4 with secondaryState and primaryState
                        // swapped, so there the sort-order state is primary and this case's
                        // primaryState drives the icon.
                        ContentMeasurer.clickableRow(onClick, null, false, null, colors,
                                ((SizeInfo) composer.consume(colorSchemeKey)).contentColor, 0.0f, 0.0f, null, null,
                                ComposeUtils.composableLambda(1886950797,
                                        new SortSettingsRenderer(secondaryState, primaryState, (byte) 4), composer),
                                composer, 24582, 974);
                        // The option list and divider are emitted only while primaryState holds
                        // true. Both branches open and close a replace group with a distinct key
                        // so the composer can tell the shapes apart.
                        if ((Boolean) primaryState.getValue()) {
                            composer.startReplaceGroup(2147021237);
                            Dividers.horizontalDivider(null, 1.0f,
                                    ((SizeInfo) composer.consume(colorSchemeKey)).dividerColor, composer, 48, 1);
                            // Two options pair a sort value with its translated label: TRUE for
                            // newest first, FALSE for oldest first.
                            Pair[] options = new Pair[2];
                            Boolean newest = Boolean.TRUE;
                            String newestLabel = Localization.translate("Newest first");
                            options[0] = new Pair(newest, newestLabel);
                            Boolean oldest = Boolean.FALSE;
                            String oldestLabel = Localization.translate("Oldest first");
                            options[1] = new Pair(oldest, oldestLabel);
                            for (Pair option : (List<Pair>) JComponentsKt.listOf(options)) {
                                boolean booleanValue = (Boolean) option.first;
                                String label = (String) option.second;
                                // The remembered option callback is rebuilt when secondaryState or
                                // this option's value changes, so it never acts on a stale state
                                // or value.
                                boolean invalid = composer.changed(secondaryState) | composer.changed(booleanValue);
                                Object it = composer.rememberedValue();
                                if (invalid || it == empty) {
                                    it = new BooleanStateAction(booleanValue, secondaryState, primaryState, (byte) 4);
                                    composer.updateRememberedValue(it);
                                }
                                ActionCallback onOptionClick = (ActionCallback) it;
                                UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                                long optionColors = Color2.DEFAULT;
                                long tint;
                                // The option equal to the current sort order is tinted with the
                                // accent colour; the other uses the content colour. Each branch
                                // opens its own replace group, closed right after.
                                if (((Boolean) secondaryState.getValue()).booleanValue() == booleanValue) {
                                    composer.startReplaceGroup(1458852744);
                                    tint = ((SizeInfo) composer.consume(LocalProvider.COLOR_SCHEME)).accentColor;
                                } else {
                                    composer.startReplaceGroup(1458853613);
                                    tint = ((SizeInfo) composer.consume(LocalProvider.COLOR_SCHEME)).contentColor;
                                }
                                composer.endGroup(false);
                                ContentMeasurer.clickableRow(onOptionClick, rowModifier, false, null, optionColors, tint,
                                        0.0f, 0.0f, null, null,
                                        ComposeUtils.composableLambda(-1067579761,
                                                new LabeledOptionLambda(booleanValue, label, secondaryState, (byte) 10),
                                                composer),
                                        composer, 24624, 972);
                            }
                            // Closes the replace group opened for the expanded branch.
                            composer.endGroup(false);
                        } else {
                            // The empty group keeps the group structure balanced when the list is
                            // hidden.
                            composer.startReplaceGroup(-2146972566);
                            composer.endGroup(false);
                        }
                        // Closes the reusable node group started by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Case 4 draws the header content: a padded row holding a label and an
                        // icon spaced 5 apart, with the node built in the same order as in case 3.
                        UiModifier padded = PaddingModifiers.padding(modifier, 9.0f, 6.0f);
                        VerticalAlignment alignment = UiConstants.ROW_ALIGNMENT;
                        // Row layout node
                        RowPolicy rowPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(5.0f, true, new LayoutLambda((byte) 12)), alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        Node2.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Destination.applyUpdate(StatusParser.SET_MEASURE_POLICY, composer, rowPolicy);
                        Destination.applyUpdate(StatusParser.SET_LOCAL_MAP, composer, localMap);
                        Integer valueOf = hashCode;
                        Destination.applyUpdate(StatusParser.SET_KEY_HASH, composer, valueOf);
                        Destination.finishUpdates(composer);
                        Destination.applyUpdate(StatusParser.SET_MODIFIER, composer, materialized);
                        // The label takes the translated name of the current order: true gives
                        // "Newest first", false gives "Oldest first".
                        String sortLabel = Localization.translate("Sort: $sortOrder",
                                ((Boolean) primaryState.getValue()).booleanValue()
                                        ? Localization.translate("Newest first")
                                        : Localization.translate("Oldest first"));
                        TextStyleSpec style = ((TypographySet) composer.consume(LocalProvider.typographySet)).bodyStyle;
                        CompositionLocalKey colorSchemeKey = LocalProvider.COLOR_SCHEME;
                        TextRenderer.text(sortLabel, null, ((SizeInfo) composer.consume(colorSchemeKey)).contentColor,
                                null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                        // secondaryState chooses the icon: true shows the collapse icon and false
                        // the expand icon. When built by case 3, this is the list's expansion
                        // flag.
                        IconRenderer.icon(((Boolean) secondaryState.getValue()).booleanValue()
                                        ? CollapseIcon.get()
                                        : ExpandIcon.get(), null, SizeModifiers.size(modifier, 13.0f),
                                ((SizeInfo) composer.consume(colorSchemeKey)).contentColor, composer, 432, 0);
                        // Closes the row's reusable node group.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Case 5 remembers one StateAction on primaryState and passes it to a text
                        // button.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateAction(primaryState, (byte) 20);
                            composer.updateRememberedValue(remembered);
                        }
                        // The third argument is true only when secondaryState holds null.
                        ActionButtons.textButton((ActionCallback) remembered, null,
                                (String) secondaryState.getValue() == null, null, null, null,
                                ButtonContents.BUTTON_CONTENT, composer, 805306374, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The default case shows a spinner while primaryState holds true.
                        // Otherwise it shows a status icon, each inside its own replace group.
                        if ((Boolean) primaryState.getValue()) {
                            composer.startReplaceGroup(-1249445258);
                            ProgressIndicators.circular(SizeModifiers.size(modifier, 17.0f),
                                    ((SizeInfo) composer.consume(LocalProvider.COLOR_SCHEME)).contentColor, 2.0f, 0L, 0,
                                    0.0f, composer, 390, 56);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1249253058);
                            IconImage statusIcon = StatusIcons.statusIcon();
                            UiModifier iconSize = SizeModifiers.size(modifier, 20.0f);
                            long tint;
                            // The icon uses the accent colour when secondaryState is true and the
                            // inactive colour otherwise; the inner group closes before the icon is
                            // drawn.
                            if ((Boolean) secondaryState.getValue()) {
                                composer.startReplaceGroup(1899370711);
                                tint = ((SizeInfo) composer.consume(LocalProvider.COLOR_SCHEME)).accentColor;
                            } else {
                                composer.startReplaceGroup(1899371581);
                                tint = ((SizeInfo) composer.consume(LocalProvider.COLOR_SCHEME)).inactiveColor;
                            }
                            composer.endGroup(false);
                            IconRenderer.icon(statusIcon, null, iconSize, tint, composer, 432, 0);
                            // Closes the outer replace group of the icon branch.
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
