package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatComposablesKt.SendButton with the arguments it was called with: the restart lambda of its scope. */
public final class SendButtonRestart implements Function2 {
    private final Object[] a;

    public SendButtonRestart(Object a0, Object a1, Object a2) {
        this.a = new Object[] {a0, a1, a2};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        ChatComposablesKt.SendButton((float) a[0], (float) a[1], (Composer) composer, Bits.updateChangedFlags((int) a[2] | 1));
        return Unit.INSTANCE;
    }
}
