/*
 * Keeps the six captured arguments in an array and, when invoked with a composer, calls
 * showOptionGroup again with them, reordered to that method's parameter order.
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

/** Restarts ChannelComponents.showOptionGroup with the arguments it was called with: the restart lambda of its scope. */
public final class OptionGroupRestart implements Function2 {
    private final Object[] a;

    public OptionGroupRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The order differs from construction: a0 goes to the IconAsset slot, a1 to the String, a2
        // to the callback, a3 to Config2, a4 to the boolean. a5 is unboxed and ORed with 1 before
        // updateChangedFlags.
        ChannelComponents.showOptionGroup(Bits.updateChangedFlags((int) a[5] | 1), (ActionCallback) a[2], (UiComposer) composer, (IconAsset) a[0], (Config2) a[3], (String) a[1], (boolean) a[4]);
        return Unit.INSTANCE;
    }
}
