/*
 * Replays one showSpacedList call: the constructor packs the list, config, content lambda and
 * changed bits into an array with a kind, and invoke dispatches on that kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of ChannelComponents.showSpacedList (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class SpacedListRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public SpacedListRestart(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Only kind 0 is handled; any other kind throws IllegalStateException naming it.
        switch (this.kind) {
            case 0:
                // a[3] holds the caller's changed bits, whose lowest bit is set before
                // Bits.updateChangedFlags; invoke's own changed argument is ignored.
                ChannelComponents.showSpacedList((List) a[0], (Config2) a[1], (ComposableLambda2) a[2], (UiComposer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
