/*
 * Composable body shared by two uses, chosen by the variant byte: variant 0 renders tool calls
 * from a CompletedTools source, and any other value renders approval rows from a BranchB source,
 * each passing the stored callback. Both take a composer and an int of change flags as arguments.
 */
package unnamed;

import kotlin.Unit;

public final class ProcessorBranch implements SuspendFunction2 {
    public final byte variant;
    public final SwitchSource source;
    public final Callback3 callback;

    public ProcessorBranch(byte b, SwitchSource switchSource, Callback3 callback3) {
        this.variant = b;
        this.source = switchSource;
        this.callback = callback3;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Callback3 callback = this.callback;
        SwitchSource source = this.source;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 of the flags and whether the low two bits differ from 2 decide if the
                // content runs; for flags 2 the second argument is false, for flags 3 it is true
                // with bit 0 set. Otherwise the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The source must match the variant, or this cast throws ClassCastException.
                    CompletedTools completedTools = (CompletedTools) source;
                    // Passes the source's second, first and third parts in that order.
                    ToolCallsKt.renderToolCalls(completedTools.second, completedTools.first, completedTools.third, callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ChatComposables.ApprovalRows(((BranchB) source).value, callback, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
