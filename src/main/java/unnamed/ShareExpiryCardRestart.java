package unnamed;

import android.content.Context;
import android.os.SystemClock;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ShareComponentsKt.ShareExpiryCard with the arguments it was called with: the restart lambda of its scope. */
public final class ShareExpiryCardRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ShareExpiryCardRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        ShareComponentsKt.ShareExpiryCard((ShareUi) a[0], (long) a[1], (boolean) a[2], (boolean) a[3], (ActionCallback) a[4], (ActionCallback) a[5], (Config2) a[6], (Composer) composer, Bits.updateChangedFlags((int) a[7] | 1));
        return Unit.INSTANCE;
    }
}
