package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MiuixComponentsKt.CheckWithLabel with the arguments it was called with: the restart lambda of its scope. */
public final class CheckWithLabelUpdate implements Function2 {
    private final Object[] a;

    public CheckWithLabelUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        MiuixComponentsKt.CheckWithLabel((boolean) a[0], (Callback3) a[1], (Modifier3) a[2], (boolean) a[3], (String) a[4], (Composer) composer, Bits.updateChangedFlags((int) a[5] | 1));
        return Unit.INSTANCE;
    }
}
