/*
 * Replays one of two chat command list composables from arguments captured at construction, taking
 * the composer from invoke's first argument. The kind byte picks the call: 7 calls ListContent
 * with first, second and third, 12 calls ActionRow with first and second, and any other kind
 * throws IllegalStateException.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts ChatCommandListKt.ListContent (kind 7, LambdaCallback's case moved unchanged) or
 * ChatCommandListKt.ActionRow (kind 12, RowRestartLambda's case) with the arguments it was called
 * with: the restart lambda of its scope.
 */
public final class CommandListRestart implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public CommandListRestart(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object, Object object_1) {
        switch (this.kind) {
            case 7: {
                List messages = (List) this.first;
                oa3 onRetry = (oa3) this.second;
                v85 m = (v85) this.third;
                ComposerScope composer = (ComposerScope) object;
                ((Integer) object_1).intValue();
                // Kind 7 derives its flags from the constant 1, so the stored changed is read only
                // by kind 12, which ORs 1 into it before Bits.updateChangedFlags.
                int bitmap_1 = Bits.updateChangedFlags(1);
                ChatCommandListKt.ListContent(messages, onRetry, m, composer, bitmap_1);
                return Unit.INSTANCE;
            }
            case 12:
                // third is passed only by kind 7; here ActionRow gets the entry and the second
                // capture alone.
                ChatCommandListKt.ActionRow((ChatCommandEntry) this.first, (ma3) this.second, (ComposerScope) object, Bits.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
    }
}
