/*
 * Restarts ChannelComponents.showTitledSection: the seven constructor values are kept in order in
 * one array and passed back on each invoke, with the composer it is handed.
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

/** Restarts ChannelComponents.showTitledSection with the arguments it was called with: the restart lambda of its scope. */
public final class TitledSectionRestart implements Function2 {
    private final Object[] a;

    public TitledSectionRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slots 3, 5 and 6 must box a Long and two Integers, or these casts throw; bit 0 is set in
        // the stored flags before Bits.updateChangedFlags.
        ChannelComponents.showTitledSection((Config2) a[0], (InsetsSpec) a[1], (WindowInsetsSpec) a[2], (long) a[3], (ComposableLambda2) a[4], (UiComposer) composer, Bits.updateChangedFlags((int) a[5] | 1), (int) a[6]);
        return Unit.INSTANCE;
    }
}
