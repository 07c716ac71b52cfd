package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatOptionsSheetKt.SourceRow with the arguments it was called with: the restart lambda of its scope. */
public final class SourceRowBlock implements Function2 {
    private final Object[] a;
    private final byte kind;

    public SourceRowBlock(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        ChatOptionsSheetKt.SourceRow(Bits.updateChangedFlags((int) a[4] | 1), (ActionCallback) a[3], (Composer) composer, (ImageVector) a[0], (String) a[1], (boolean) a[2]);
        return Unit.INSTANCE;
    }
}
