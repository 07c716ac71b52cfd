/*
 * Keeps the four arguments of an svgContainer or svgHtmlView call, plus the kind that picks
 * between them, so that call can be made again.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of MiscUtils.svgContainer, MiscUtils.svgHtmlView (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class SvgRestarter implements Function2 {
    private final Object[] a;
    private final byte kind;

    public SvgRestarter(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 0:
                // The slots hold the string, a boxed long, the Function0 and the saved change
                // flags. The flags are passed with bit 0 set, and the flags given to invoke are
                // ignored.
                MiscUtils.svgContainer((String) a[0], (long) a[1], (Function0) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            case 1:
                MiscUtils.svgHtmlView((String) a[0], (long) a[1], (Function0) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            default:
                // Any kind other than 0 or 1 fails here.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
