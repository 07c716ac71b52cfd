package unnamed;

import ai.openclaw.app.MainActivity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChainRevealUi.ChainRevealBlock with the arguments it was called with: the restart lambda of its scope. */
public final class ChainRevealLambda implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ChainRevealLambda(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        ChainRevealUi.ChainRevealBlock((String) a[0], (boolean) a[1], (Config2) a[2], (ComposableLambdaImpl) a[3], (Composer) composer, Bits.updateChangedFlags((int) a[4] | 1));
        return Unit.INSTANCE;
    }
}
