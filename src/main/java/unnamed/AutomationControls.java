/*
 * Composes an automation's control panel: a column holding a full-width row with a run chip and an
 * enable/disable chip, then a full-width delete chip beneath that row. invoke takes a UiComposer
 * and an Integer change mask. When the composer says work is needed, it opens the column node,
 * then the row node, and gives each its measure policy, locals, key hash and modifier. It then
 * emits the chips, closing the row before the delete chip and the column after it. Callbacks and
 * flags come only from the constructor and are final.
 */
package unnamed;

import kotlin.Unit;

/**
 * An automation's controls (the automations page's detail): Run Now, Enable/Disable and Delete.
 * Its R8-merged kind 1 (the node modal) now stands in NodeModalContent.
 */
public final class AutomationControls implements SuspendFunction2 {
    /**
     * The only shown constructor sets 0, so invoke always takes its default branch.
     */
    public final byte kind;
    public final ActionCallback onDelete;
    public final boolean enabled;
    public final boolean working;
    public final boolean pending;
    /**
     * These Object fields are cast back in invoke to the run callback, the cron job detail and the
     * toggle callback.
     */
    public final Object onRun;
    public final Object automationState;
    public final Object onToggle;

    public AutomationControls(ActionCallback onDelete, boolean enabled, boolean working, boolean pending, ActionCallback onRun, GatewayCronJobDetail automation, ActionCallback onToggle) {
        this.kind = (byte) 0;
        this.onDelete = onDelete;
        this.enabled = enabled;
        this.working = working;
        this.pending = pending;
        this.onRun = onRun;
        this.automationState = automation;
        this.onToggle = onToggle;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object automationState = this.automationState;
        Object onToggle = this.onToggle;
        Object onRun = this.onRun;
        switch (kind) {
            default:
                ActionCallback runCallback = (ActionCallback) onRun;
                GatewayCronJobDetail automation = (GatewayCronJobDetail) automationState;
                ActionCallback toggleCallback = (ActionCallback) onToggle;
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Bit 0 of the mask goes in as a force flag. The second argument is false only
                // when the low two bits are exactly binary 10, e.g. changed 2 or 6. If shouldRun
                // then returns false, the whole body is skipped.
                int forceBit = changed & 1;
                if (composer.shouldRun(forceBit, (changed & 3) != 2)) {
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new PaddingSpec(8.0f, true, new Logger3((byte) 12)), EmptyMarker2.COLUMN_ALIGNMENT, composer, 6);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues columnLocals = composer.currentLocals();
                    Config2 columnModifier = ShapeFactory.resolve(composer, ModifierRoot.INSTANCE);
                    Node2.COMPANION.getClass();
                    // The node is created while the composer is inserting and reused otherwise.
                    // Both paths then set the same values, so a reused node also gets the current
                    // policy, locals, hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.NODE_FACTORY);
                    } else {
                        composer.reuseNode();
                    }
                    Layout2.set(StatusParser.SET_MEASURE_POLICY, composer, columnPolicy);
                    Layout2.set(StatusParser.SET_LOCALS, composer, columnLocals);
                    Layout2.set(StatusParser.SET_HASH, composer, Integer.valueOf(columnHash));
                    Layout2.commit(composer);
                    Layout2.set(StatusParser.SET_MODIFIER, composer, columnModifier);
                    // The row fills the column's full width, fraction 1.0.
                    Config2 rowBase = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0f);
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new PaddingSpec(8.0f, true, new Logger3((byte) 12)), EmptyMarker2.ROW_ALIGNMENT, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rowLocals = composer.currentLocals();
                    Config2 rowModifier = ShapeFactory.resolve(composer, rowBase);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeChain.NODE_FACTORY);
                    } else {
                        composer.reuseNode();
                    }
                    Layout2.set(StatusParser.SET_MEASURE_POLICY, composer, rowPolicy);
                    Layout2.set(StatusParser.SET_LOCALS, composer, rowLocals);
                    HashUtils.setKeyHash(rowHash, composer, StatusParser.SET_HASH, composer);
                    Layout2.set(StatusParser.SET_MODIFIER, composer, rowModifier);
                    boolean isWorking = this.working;
                    boolean isPending = this.pending;
                    // Working outranks pending, so working and pending both true still shows
                    // Working.
                    String appString = isWorking ? LocalizedStringsKt.getAppString("Working") : isPending ? LocalizedStringsKt.getAppString("Run Pending") : LocalizedStringsKt.getAppString("Run Now");
                    if (!(1.0f > 0.0)) {
                        PreconditionUtils.a("invalid weight; must be greater than zero");
                    }
                    boolean isEnabled = this.enabled;
                    // The run chip is active only when enabled is true and no run is pending;
                    // working alone does not disable it. It carries weight 1.0, the same as the
                    // toggle chip.
                    ChannelComponents.showTagChip(0, 0, runCallback, composer, RunIcon.get(), new ScaleFlagNode(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), appString, isEnabled && !isPending);
                    // Label and icon follow the detail's own enabled flag, not the enabled field.
                    // An enabled automation shows Disable with the pause icon; a disabled one
                    // shows Enable with the run icon.
                    String appString2 = automation.enabled ? LocalizedStringsKt.getAppString("Disable") : LocalizedStringsKt.getAppString("Enable");
                    if (!(1.0f > 0.0)) {
                        PreconditionUtils.a("invalid weight; must be greater than zero");
                    }
                    ChannelComponents.showToggleChip(0, 0, toggleCallback, composer, automation.enabled ? PauseIcon.get() : RunIcon.get(), new ScaleFlagNode(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), appString2, isEnabled);
                    // Closes the row, so the delete chip lands in the column below it rather than
                    // as a third row item.
                    composer.end(true);
                    String appString3 = LocalizedStringsKt.getAppString("Delete Automation");
                    ActionCallback deleteCallback = this.onDelete;
                    Config2 deleteModifier = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0f);
                    ImageVector deleteIcon = ChannelProducerUtils.deleteIcon();
                    // Delete spans the full width and, like the toggle, is gated only by the
                    // enabled field.
                    ChannelComponents.showToggleChip(384, 0, deleteCallback, composer, deleteIcon, deleteModifier, appString3, isEnabled);
                    // Closes the column opened at the top of the branch.
                    composer.end(true);
                } else {
                    // shouldRun returned false, so the composer skips this group's content.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
