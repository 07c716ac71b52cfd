/*
 * Draws a count row for a list of shares inside a card scope: a full-width, padded row laid out
 * with Arrangements.SPREAD and the CENTER_VERTICAL alignment. It holds a fixed label in the
 * secondary text colour and, only when the list has items, its size with a fixed suffix in the
 * tertiary text colour. The list arrives as the constructor's target and is cast at each
 * invocation. The composer's layout node is started, created or reused, given its policy, locals,
 * key and modifier, filled with the texts and then closed, in that order.
 */
package unnamed;

import java.util.List;

/**
 * The share list's count row, "已分享" and, for a non-empty list, "N 条" (moved out of ComposeLambda4's kind 12, which its
 * construction site, the lost share list, made with the listed shares).
 */
public final class ShareCountRow implements ComposableFunction {
    /**
     * Must be a List, since invoke casts it without a check and a wrong type throws
     * ClassCastException.
     */
    public final Object target;

    public ShareCountRow(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
        BaseModifier modifier = BaseModifier.INSTANCE;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object target = this.target;
                {
                    List list = (List) target;
                    CardScope scope = (CardScope) first;
                    UiComposer composer = (UiComposer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // The second argument is false only when changed & 0x11 equals 16, so changed
                    // 16 gives false and 17 gives true.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier padded = Padding.pad(Sizing.fillWidth(modifier, 1.0F), 6.0F, 2.0F, 0.0F, 0.0F, 12);
                        VerticalAlign center = EmptyMarker2.CENTER_VERTICAL;
                        RowPolicy policy = RowLayout.policy(Arrangements.SPREAD, center, composer, 54);
                        // The node's key hash is the hash of the composer's long compound key.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.localMap();
                        UiModifier materialized = Modifiers.materialize(composer, padded);
                        UiNodes.FACTORY.getClass();
                        composer.startNode();
                        // While the composer is inserting, a new node is created from the layout
                        // factory; otherwise the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
                        Integer key = keyHash;
                        NodeUpdater.set(NodeSetters.KEY_HASH, composer, key);
                        NodeUpdater.syncKey(composer);
                        NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
                        LocalKey typography = ThemeLocals.TYPOGRAPHY;
                        // Copies the caption style with two sp values changed, 13 and 17; the
                        // count text builds the same style again.
                        TextLook labelStyle = TextLook.copy(((TypeScale) composer.readLocal(typography)).caption, 0L, Units.sp(13), null, null, 0L, Units.sp(17), null, 0, 16646141);
                        LocalKey palette = ThemeLocals.PALETTE;
                        TextElement.show("\u5df2\u5206\u4eab", null, ((Palette) composer.readLocal(palette)).secondaryText, null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, labelStyle, composer, 6, 0, 131066);
                        // The count text is drawn only for a non-empty list. The empty group in
                        // the other branch keeps the group count the same.
                        if (!list.isEmpty()) {
                            composer.startGroup(-1672768181);
                            // The size is joined with a fixed suffix. For example, 3 items give
                            // "3" followed by that suffix.
                            String count = list.size() + " \u6761";
                            TextLook countStyle = TextLook.copy(((TypeScale) composer.readLocal(typography)).caption, 0L, Units.sp(13), null, null, 0L, Units.sp(17), null, 0,
                                    16646141);
                            TextElement.show(count, null, ((Palette) composer.readLocal(palette)).tertiaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, countStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1672544733);
                            composer.end(false);
                        }
                        // Closes the node started above; both branches of the list check reach it,
                        // so node start and end stay paired.
                        composer.end(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
    }
}
