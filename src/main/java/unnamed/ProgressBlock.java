package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppearanceComponents.AnimatedProgress with the arguments it was called with: the restart lambda of its scope. */
public final class ProgressBlock implements Function2 {
    private final Object[] a;

    public ProgressBlock(Object a0, Object a1, Object a2, Object a3) {
        this.a = new Object[] {a0, a1, a2, a3};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        AppearanceComponents.AnimatedProgress((float) a[0], (Callback3) a[1], (ActionBlock) a[2], (UiComposer) composer, Bits.updateChangedFlags((int) a[3] | 1));
        return Unit.INSTANCE;
    }
}
