package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of MiuixComponentsKt.CheckIndicator (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class CheckIndicatorUpdate implements Function2 {
    private final Object[] a;
    private final byte kind;

    public CheckIndicatorUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 6:
                MiuixComponentsKt.CheckIndicator((boolean) a[0], (Modifier3) a[1], (boolean) a[2], (ColorScheme) a[3], (Composer) composer, Bits.updateChangedFlags((int) a[4] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
