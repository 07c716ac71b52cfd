package unnamed;

import kotlin.Unit;

/**
 * The node modal's content: AutomationModal.show with the node model, the modal title and the
 * flags. Moved unchanged out of AutomationControls, where it was the R8-merged kind 1.
 */
public final class NodeModalContent implements SuspendFunction2 {
    public final byte kind;
    public final ActionCallback onDelete;
    public final boolean enabled;
    public final boolean working;
    public final boolean pending;
    public final Object onRun;
    public final Object automationState;
    public final Object onToggle;

    public NodeModalContent(AutomationModel model, String modalTitle, boolean enabled, boolean working, boolean pending, SuspendFunction2 onDismiss, ActionCallback onDelete, int changed) {
        this.kind = (byte) 1;
        this.onRun = model;
        this.onToggle = modalTitle;
        this.enabled = enabled;
        this.working = working;
        this.pending = pending;
        this.automationState = onDismiss;
        this.onDelete = onDelete;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object automationState = this.automationState;
        Object onToggle = this.onToggle;
        Object onRun = this.onRun;
        switch (kind) {
            default:
                AutomationModel model = (AutomationModel) onRun;
                String modalTitle = (String) onToggle;
                SuspendFunction2 onDismiss = (SuspendFunction2) automationState;
                UiComposer modalComposer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags passed to the modal are fixed and do not depend on changedArg.
                int updatedFlags = ChangedFlags.update(1572865);
                AutomationModal.show(model, modalTitle, this.enabled, this.working, this.pending, onDismiss, this.onDelete, modalComposer, updatedFlags);
                return unit;
        }
    }
}
