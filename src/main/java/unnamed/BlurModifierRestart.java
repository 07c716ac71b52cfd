package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts BlurKt.BlurModifier with the arguments it was called with: the restart lambda of its scope. */
public final class BlurModifierRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public BlurModifierRestart(Object a0, Object a1, Object a2) {
        this.a = new Object[] {a0, a1, a2};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        BlurKt.BlurModifier((Config2) a[0], (Composer) composer, Bits.updateChangedFlags((int) a[1] | 1), (int) a[2]);
        return Unit.INSTANCE;
    }
}
