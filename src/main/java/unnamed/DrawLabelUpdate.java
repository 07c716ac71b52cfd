/*
 * Keeps the three arguments of one MenuIcons.DrawLabel call and replays them when invoked with a
 * composer. The kind is always 0.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts MenuIcons.DrawLabel with the arguments it was called with: the restart lambda of its scope. */
public final class DrawLabelUpdate implements Function2 {
    private final Object[] a;
    private final byte kind;

    public DrawLabelUpdate(Object a0, Object a1, Object a2) {
        this.a = new Object[] {a0, a1, a2};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // DrawLabel takes the flags first and the string last, so the stored order a[0], a[1],
        // a[2] is rearranged. a[2] gets bit 0 set.
        MenuIcons.DrawLabel(Bits.updateChangedFlags((int) a[2] | 1), (long) a[0], (Composer) composer, (String) a[1]);
        return Unit.INSTANCE;
    }
}
