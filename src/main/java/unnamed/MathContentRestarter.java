/*
 * Holds the five arguments of one LatexUtils.MathContent call and repeats that call with them in
 * whatever composer it is invoked with.
 */
package unnamed;

import android.util.LruCache;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts LatexUtils.MathContent with the arguments it was called with: the restart lambda of its scope. */
public final class MathContentRestarter implements Function2 {
    private final Object[] a;

    public MathContentRestarter(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slot 3 holds the changed flags, which get their low bit set before
        // Bits.updateChangedFlags. Slot 4 is passed unchanged as the final int.
        LatexUtils.MathContent((RenderedFormula) a[0], (Config2) a[1], (float) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[3] | 1), (int) a[4]);
        return Unit.INSTANCE;
    }
}
