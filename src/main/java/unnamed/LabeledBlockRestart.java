/*
 * Holds the five arguments of a showLabeledBlock call and replays the call with the composer
 * passed to invoke, which must be a UiComposer.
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

/** Restarts ChannelComponents.showLabeledBlock with the arguments it was called with: the restart lambda of its scope. */
public final class LabeledBlockRestart implements Function2 {
    private final Object[] a;

    public LabeledBlockRestart(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slot 1 must hold a Boolean to unbox. Slots 0, 2 and 3 are cast to reference types, so a
        // null in them passes through to showLabeledBlock. Slot 4 is ORed with 1 before
        // Bits.updateChangedFlags.
        ChannelComponents.showLabeledBlock((ActionCallback) a[0], (boolean) a[1], (Config2) a[2], (ComposableLambda2) a[3], (UiComposer) composer, Bits.updateChangedFlags((int) a[4] | 1));
        return Unit.INSTANCE;
    }
}
