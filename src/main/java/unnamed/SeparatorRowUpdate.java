package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MiuixComponentsKt.SeparatorRow with the arguments it was called with: the restart lambda of its scope. */
public final class SeparatorRowUpdate implements Function2 {
    private final Object[] a;

    public SeparatorRowUpdate(Object a0, Object a1, Object a2) {
        this.a = new Object[] {a0, a1, a2};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        MiuixComponentsKt.SeparatorRow((Modifier3) a[0], (float) a[1], (Composer) composer, Bits.updateChangedFlags((int) a[2] | 1));
        return Unit.INSTANCE;
    }
}
