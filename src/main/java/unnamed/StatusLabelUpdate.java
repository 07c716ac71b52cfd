package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of MenuIcons.StatusLabel (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class StatusLabelUpdate implements Function2 {
    private final Object[] a;
    private final byte kind;

    public StatusLabelUpdate(Object a0, Object a1, byte kind) {
        this.a = new Object[] {a0, a1};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 16:
                MenuIcons.StatusLabel((ChatSwarmDot) a[0], (Composer) composer, Bits.updateChangedFlags((int) a[1] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
