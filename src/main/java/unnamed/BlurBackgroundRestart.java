package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts BlurKt.BlurBackground with the arguments it was called with: the restart lambda of its scope. */
public final class BlurBackgroundRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public BlurBackgroundRestart(Object a0, Object a1, Object a2, Object a3) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        BlurKt.BlurBackground((MutableTransitionState) a[0], (Config2) a[1], (long) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[3] | 1));
        return Unit.INSTANCE;
    }
}
