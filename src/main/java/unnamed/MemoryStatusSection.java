/*
 * Composable content for a memory status panel, chosen by the type byte. Type 0 lays out a column
 * of three status rows for store health, signal index health and promoted counts, with dividers
 * between them. Any other type lays out a column with one rendered item per diary entry and
 * dividers between items. Both branches emit the column node in the same sequence: policy, locals,
 * key hash, endUpdate, then the modifier. The summary captured at construction is read on each
 * call.
 */
package unnamed;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class MemoryStatusSection implements SuspendFunction2 {
    /**
     * 0 selects the status rows; any other value selects the diary list.
     */
    public final byte type;
    public final GatewayDreamingSummary state;

    public MemoryStatusSection(GatewayDreamingSummary gatewayDreamingSummary, byte b) {
        this.type = b;
        this.state = gatewayDreamingSummary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        LayoutNodeFactory root = NodeChain.ROOT;
        VerticalArrangement arrangement = Arrangements.top;
        BaseModifier modifier = BaseModifier.INSTANCE;
        GatewayDreamingSummary state = this.state;
        switch (type) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The column is composed only when shouldExecute allows it, based on the low
                // change bit and whether the low two bits equal 2. Otherwise skipToGroupEnd keeps
                // the previous output.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, EmptyMarker2.columnAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compositeKey);
                    ScrollState3 locals = composer.currentLocals();
                    Config2 materialized = ShapeFactory.modifierOf(composer, modifier);
                    Node2.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(root);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(Layout2.setRoot, composer, columnPolicy);
                    NodeUpdater.set(Layout2.setLocals, composer, locals);
                    Integer hashValue = compositeKeyHash;
                    NodeUpdater.set(Layout2.setHash, composer, hashValue);
                    NodeUpdater.endUpdate(composer);
                    NodeUpdater.set(Layout2.setModifier, composer, materialized);
                    // The health flag picks both the text, Healthy or Needs attention, and the
                    // flag passed along with it, so the two always agree.
                    ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Memory Store"), state.storeHealthy ? LocalizedStringsKt.getAppString("Healthy") : LocalizedStringsKt.getAppString("Needs attention"), state.storeHealthy, null, (UiComposer) composer,
                            0);
                    LocalKey theme = LocalProvider.THEME;
                    Dividers.divider(null, 1.0F, ((SizeInfo) composer.consume(theme)).dividerColor, composer, 48, 1);
                    ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Signal Index"), state.phaseSignalHealthy ? LocalizedStringsKt.getAppString("Healthy") : LocalizedStringsKt.getAppString("Needs attention"), state.phaseSignalHealthy, null, (UiComposer) composer,
                            0);
                    Dividers.divider(null, 1.0F, ((SizeInfo) composer.consume(theme)).dividerColor, composer, 48, 1);
                    // The promoted row receives today's and the total counts as arguments, and its
                    // flag is always true.
                    ChannelComponents.showStatusMessage(LocalizedStringsKt.getAppString("Promoted"),
                            LocalizedStringsKt.getAppString("${summary.promotedToday} today \u00b7 ${summary.promotedTotal} total", state.promotedToday, state.promotedTotal),
                            true, null, (UiComposer) composer, 384);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List diaryEntries = state.diaryEntries;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(arrangement, EmptyMarker2.columnAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compositeKey);
                    ScrollState3 locals = composer.currentLocals();
                    Config2 materialized = ShapeFactory.modifierOf(composer, modifier);
                    Node2.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(root);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(Layout2.setRoot, composer, columnPolicy);
                    NodeUpdater.set(Layout2.setLocals, composer, locals);
                    Integer hashValue = compositeKeyHash;
                    NodeUpdater.set(Layout2.setHash, composer, hashValue);
                    NodeUpdater.endUpdate(composer);
                    NodeUpdater.set(Layout2.setModifier, composer, materialized);
                    // The whole loop sits in one replaceable group, so a change in the entry count
                    // stays inside that group.
                    composer.startReplaceableGroup(1218633070);
                    Iterator iterator = diaryEntries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // An index that has wrapped negative goes to Lists.throwIndexOverflow, and
                        // the throw null ends the branch should that call return.
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        BubbleContent.renderItem((DiaryEntry) item, composer, 8);
                        // A divider follows every entry except the last, so 3 entries give 2
                        // dividers and 1 entry gives none. The last entry opens an empty group
                        // with its own key, so the slot structure stays balanced.
                        if (index != diaryEntries.size() - 1) {
                            composer.startReplaceableGroup(-2021812576);
                            Dividers.divider(null, 1.0F, ((SizeInfo) composer.consume(LocalProvider.THEME)).dividerColor, composer, 48, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-2021735324);
                            composer.endGroup(false);
                        }
                        index = nextIndex;
                    }
                    // Closes the loop group, then the column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
