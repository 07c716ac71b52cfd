package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of ComposerBarSettingsKt.ComposerBar (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class ComposerBarRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ComposerBarRestart(Object a0, Object a1, Object a2, byte kind) {
        this.a = new Object[] {a0, a1, a2};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 0:
                ComposerBarSettingsKt.ComposerBar((NodeViewModel) a[0], (ActionCallback) a[1], (Composer) composer, Bits.updateChangedFlags((int) a[2] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
