/*
 * Replays a recorded change list against a node applier. When the step's second argument holds a
 * positive offset, the applier is first wrapped in an offset applier. An error callback is
 * supplied only when an error context is given.
 */
package unnamed;

public final class LayoutModifier extends NamedStep {
    public static final LayoutModifier DEFAULT = new LayoutModifier(0, 2, 1);

    @Override // unnamed.NamedStep
    public final void emit(StepArgs args, NodeApplier applier, SlotEditor slotEditor, RememberTracker rememberTracker, ErrorContext errorContext) {
        NodeApplier target;
        IntHolder offsetHolder = (IntHolder) args.objectAt(1);
        // A missing offset holder counts as offset 0, which keeps the original applier.
        int offset = offsetHolder != null ? offsetHolder.value : 0;
        RecordedChanges changes = (RecordedChanges) args.objectAt(0);
        if (offset > 0) {
            // route node operations through an applier shifted by the recorded offset
            OffsetNodeApplier offsetApplier = new OffsetNodeApplier(0);
            offsetApplier.delegate = applier;
            offsetApplier.offset = offset;
            target = offsetApplier;
        } else {
            target = applier;
        }
        changes.execute(target, slotEditor, rememberTracker, errorContext != null ? new ContextLambda(errorContext, slotEditor, (byte) 16) : null);
    }

    public LayoutModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
