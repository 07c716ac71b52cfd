package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of MiuixComponentsKt.SmallTitleText (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class SmallTitleTextUpdate implements Function2 {
    private final Object[] a;
    private final byte kind;

    public SmallTitleTextUpdate(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 1:
                MiuixComponentsKt.SmallTitleText((String) a[0], (Modifier3) a[1], (Composer) composer, Bits.updateChangedFlags((int) a[2] | 1), (int) a[3]);
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
