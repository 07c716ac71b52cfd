package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppearanceComponents.ColorSwatch with the arguments it was called with: the restart lambda of its scope. */
public final class LambdaHolderBlock implements Function2 {
    private final Object[] a;

    public LambdaHolderBlock(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        AppearanceComponents.ColorSwatch((Long) a[0], (long) a[1], (boolean) a[2], (ActionBlock) a[3], (UiComposer) composer, Bits.updateChangedFlags((int) a[4] | 1));
        return Unit.INSTANCE;
    }
}
