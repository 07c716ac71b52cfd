/*
 * Keeps the four arguments of a renderChevron or renderFileIcon call in an array, and repeats the
 * call that kind selects when invoked. Both targets share one parameter list, so the same array
 * layout serves each.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of IconRenderer.renderChevron, IconRenderer.renderFileIcon (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class IconRenderLambda implements Function2 {
    private final Object[] a;
    /**
     * 0 selects renderChevron and 1 selects renderFileIcon. Any other value makes invoke throw
     * IllegalStateException.
     */
    private final byte kind;

    public IconRenderLambda(Object a0, Object a1, Object a2, Object a3, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 0:
                // a[1] and a[2] must hold a boxed Long and a boxed Float. a[3] gets 1 ORed in
                // before updateChangedFlags.
                IconRenderer.renderChevron((Config2) a[0], (long) a[1], (float) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            case 1:
                IconRenderer.renderFileIcon((Config2) a[0], (long) a[1], (float) a[2], (Composer) composer, Bits.updateChangedFlags((int) a[3] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
