package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of MiuixComponentsKt.RoundedContainer (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class RoundedContainerUpdate implements Function2 {
    private final Object[] a;
    private final byte kind;

    public RoundedContainerUpdate(Object a0, Object a1, Object a2, byte kind) {
        this.a = new Object[] {a0, a1, a2};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 1:
                MiuixComponentsKt.RoundedContainer((Modifier3) a[0], (ComposableLambda2) a[1], (Composer) composer, Bits.updateChangedFlags((int) a[2] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
