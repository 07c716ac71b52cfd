/*
 * Row content kept as a lambda that captures the item, the selected and loading flags and the
 * click action. The kind-0 branch emits its layout by hand: an outer row with 9 spacing holds a
 * weighted text column (title, then subtitle, 3 apart) and a status column (badge, then info text,
 * 4 apart). After the row closes it emits a full-width toggle chip. The other branch composes
 * SkillProposalWidgets.itemRow with the same captured values instead.
 */
package unnamed;

import kotlin.Unit;

/**
 * Two behaviours share this class and are picked by the constructor: kind 0 draws the item row
 * body, and kind 1 re-invokes SkillProposalWidgets.itemRow with the captured arguments.
 */
public final class ItemSwitchLambda implements SuspendFunction2 {
    public final byte kind;
    public final ActionCallback onClick;
    public final UpdateItem item;
    public final boolean selected;
    public final boolean loading;

    /**
     * The two constructors take the same four values in different orders; which one is called is
     * the only thing that fixes kind.
     */
    public ItemSwitchLambda(boolean selected, ActionCallback actionCallback, UpdateItem updateItem, boolean loading) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = actionCallback;
        this.item = updateItem;
        this.loading = loading;
    }

    public ItemSwitchLambda(UpdateItem updateItem, boolean selected, boolean loading, ActionCallback actionCallback, int i) {
        this.kind = 1;
        this.item = updateItem;
        this.selected = selected;
        this.loading = loading;
        this.onClick = actionCallback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    // When shouldExecute returns false (bits 0 and 1 of changed equal 2 mark
                    // unchanged inputs), skipToGroupEnd keeps the whole row from the last
                    // composition and nothing below runs.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Outer row holding the text column and the status column
                        Colors base = Colors.EMPTY;
                        Config2 rowConfig = Sizing.fillWidth(base, 1.0F);
                        VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
                        // Outer row: fills the width, places children 9 apart and aligns them
                        // vertically by ROW_ALIGNMENT.
                        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(9.0F, true, new AlignmentFunction((byte) 12)), rowAlignment, composer, 54);
                        // Every hand-built node here follows the same order: read the key hash and
                        // locals, materialize the modifier, start the node, create it on insert or
                        // reuse it otherwise, then set measure policy, locals, key and modifier.
                        // The two columns repeat this sequence.
                        int rowKey = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        Config2 rowModifier = Materializer.materialize(composer, rowConfig);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
                        // createNode runs only while inserting; on recomposition useNode takes up
                        // the node already in the tree.
                        if (inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        Integer rowKeyValue = rowKey;
                        NodeSetter setKey = NodeSetters.SET_COMPOSITE_KEY;
                        NodeUpdater.set(setKey, composer, rowKeyValue);
                        NodeUpdater.reconcileKey(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        // Sets the row's modifier and returns the config, built with weight 1,
                        // that the text column is materialized with below.
                        WeightedConfig textColumnConfig = HashUtils.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F, true);
                        // Text column: title and subtitle
                        ColumnMeasurePolicy textPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(3.0F, true, new AlignmentFunction((byte) 12)), Alignments.TEXT_COLUMN_ALIGNMENT, composer, 6);
                        int textKey = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textLocals = composer.currentLocals();
                        Config2 textModifier = Materializer.materialize(composer, textColumnConfig);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, textPolicy);
                        NodeUpdater.set(setLocals, composer, textLocals);
                        HashUtils.setCompositeKey(textKey, composer, setKey, composer);
                        NodeUpdater.set(setModifier, composer, textModifier);
                        UpdateItem item = this.item;
                        String title = item.title;
                        String status = item.status;
                        LocalKey typographyKey = ThemeLocals.TYPOGRAPHY;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleStyle;
                        LocalKey colorsKey = ThemeLocals.COLORS;
                        // Title in the primary text colour and the theme's title style.
                        TextViews.text(title, null, ((Palette) composer.consume(colorsKey)).primaryText, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 0, 24960, 110586);
                        String subtitle = item.subtitle;
                        // Only a null subtitle falls back to fallbackSubtitle; an empty string is
                        // shown as it is.
                        String subtitleText = subtitle == null ? item.fallbackSubtitle : subtitle;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
                        TextViews.text(subtitleText, null, ((Palette) composer.consume(colorsKey)).secondaryText, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, bodyStyle,
                                composer, 0, 24960, 110586);
                        // Closes the text column. The next two endGroup calls close the status
                        // column and then the outer row, so three node starts match three ends.
                        composer.endGroup(true);
                        // Status column: status badge and info text
                        HorizontalAlignment statusAlignment = Alignments.STATUS_COLUMN_ALIGNMENT;
                        ColumnMeasurePolicy statusPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentFunction((byte) 12)), statusAlignment, composer, 54);
                        int statusKey = Long.hashCode(composer.compoundKeyHash);
                        LocalMap statusLocals = composer.currentLocals();
                        Config2 statusModifier = Materializer.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, statusPolicy);
                        NodeUpdater.set(setLocals, composer, statusLocals);
                        HashUtils.setCompositeKey(statusKey, composer, setKey, composer);
                        NodeUpdater.set(setModifier, composer, statusModifier);
                        // While loading, the badge label is built from "loading" instead of the
                        // status. Its colour still comes from the item's real status, so a loading
                        // row keeps that colour.
                        ChannelComponents.showStatusBadge(SkillProposalWidgets.statusLabel(loading ? "loading" : status), SkillProposalWidgets.statusColor(status), null, composer, 0);
                        String info = SkillProposalWidgets.formatInfo(item.info);
                        TextStyle infoStyle = ((Typography) composer.consume(typographyKey)).bodyStyle;
                        TextViews.text(info, null, ((Palette) composer.consume(colorsKey)).secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null,
                                infoStyle, composer, 0, 24576, 114682);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        boolean selected = this.selected;
                        // Selected rows show the localized "Selected" and others "Open"; the chip
                        // also receives !selected as its last argument.
                        String label = selected ? LocalizedStringsKt.localize("Selected") : LocalizedStringsKt.localize("Open");
                        Config2 buttonConfig = Sizing.fillWidth(base, 1.0F);
                        ChannelComponents.showToggleChip(384, 16, this.onClick, composer, null, buttonConfig, label, !selected);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // The flags for the composed row come from Bits.changedFlags(9) rather than
                    // from o1.
                    int flags = Bits.changedFlags(9);
                    SkillProposalWidgets.itemRow(this.item, this.selected, loading, this.onClick, composer, flags);
                    return unit;
                }
        }
    }
}
