package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChannelComponents.showCard with the arguments it was called with: the restart lambda of its scope. */
public final class CardRestart implements Function2 {
    private final Object[] a;

    public CardRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        ChannelComponents.showCard((String) a[0], (Config2) a[1], (String) a[2], (String) a[3], (SuspendFunction2) a[4], (SuspendFunction2) a[5], (ActionCallback) a[6], (UiComposer) composer, Bits.updateChangedFlags((int) a[7] | 1), (int) a[8]);
        return Unit.INSTANCE;
    }
}
