package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatComposablesKt.PreviewBar with the arguments it was called with: the restart lambda of its scope. */
public final class PreviewBarRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public PreviewBarRestart(Object a0, Object a1, Object a2, Object a3) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        ChatComposablesKt.PreviewBar((float) a[0], (boolean) a[3], (long) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[1] | 1));
        return Unit.INSTANCE;
    }
}
