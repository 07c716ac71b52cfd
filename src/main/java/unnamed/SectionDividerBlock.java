package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatOptionsSheetKt.SectionDivider with the arguments it was called with: the restart lambda of its scope. */
public final class SectionDividerBlock implements Function2 {
    private final Object[] a;
    private final byte kind;

    public SectionDividerBlock(Object a0) {
        this.a = new Object[] {a0};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        ChatOptionsSheetKt.SectionDivider(Bits.updateChangedFlags((int) a[0] | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
