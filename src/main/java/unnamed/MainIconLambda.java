/*
 * Holds five arguments from one IconRenderer.renderIcon call and, when the composer invokes it
 * with a new composer, calls renderIcon again with them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts IconRenderer.renderIcon with the arguments it was called with: the restart lambda of its scope. */
public final class MainIconLambda implements Function2 {
    /**
     * In renderIcon's order: the IconKind, the Config2, a boxed long, a boxed float, then the int
     * changed flags.
     */
    private final Object[] a;
    private final byte kind;

    public MainIconLambda(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Bit 0 is set on the saved flags before Bits.updateChangedFlags adjusts them for this
        // call. A wrong boxed type in a[2] or a[3] throws ClassCastException.
        IconRenderer.renderIcon((IconKind) a[0], (Config2) a[1], (long) a[2], (float) a[3], (Composer) composer, Bits.updateChangedFlags((int) a[4] | 1));
        return Unit.INSTANCE;
    }
}
