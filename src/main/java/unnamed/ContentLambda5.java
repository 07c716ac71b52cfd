/*
 * Lets a restart call a composable again with the values saved at its first call: invoke casts the
 * four stored arguments back to their types and picks the call by kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of ToolCallsKt.renderToolItem (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class ContentLambda5 implements Function2 {
    /**
     * The constructor's four arguments in order; for kind 11 they are the tool detail, its config,
     * the action callback and the first call's flags as an Integer.
     */
    private final Object[] a;
    private final byte kind;

    public ContentLambda5(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 11:
                // The saved flags get bit 1 set before Bits.updateChangedFlags, and the composer's
                // own changed argument is ignored.
                ToolCallsKt.renderToolItem((ToolActivityDetail) a[0], (Config2) a[1], (ActionCallback) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            default:
                // Kind 11 is the only one handled, so any new kind needs its own case here or it
                // throws.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
