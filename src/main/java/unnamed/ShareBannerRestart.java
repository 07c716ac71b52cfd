/*
 * Re-runs ChatShareComponentsKt.ShareBanner with the nine arguments captured at construction,
 * taking only the composer from each invocation; the changed value passed to invoke is ignored in
 * favour of the stored one.
 */
package unnamed;

import android.view.View;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatShareComponentsKt.ShareBanner with the arguments it was called with: the restart lambda of its scope. */
public final class ShareBannerRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ShareBannerRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The ninth stored argument supplies the changed flags, with bit 1 forced on before
        // Bits.updateChangedFlags is applied.
        ChatShareComponentsKt.ShareBanner((boolean) a[0], (int) a[1], (boolean) a[2], (ma3) a[3], (ma3) a[4], (ma3) a[5], (v85) a[6], (StateHolder) a[7], (ComposerScope) composer, Bits.updateChangedFlags((int) a[8] | 1));
        return Unit.INSTANCE;
    }
}
