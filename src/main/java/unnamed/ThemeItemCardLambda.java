/*
 * Captures the five arguments of one SelectableOption call and replays them into
 * AppearanceScreens.SelectableOption whenever the restart lambda runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppearanceScreens.SelectableOption with the arguments it was called with: the restart lambda of its scope. */
public final class ThemeItemCardLambda implements Function2 {
    /**
     * The SortOrder, label, action, callback and the caller's changed flags, in that order.
     */
    private final Object[] a;
    private final byte kind;

    public ThemeItemCardLambda(Object a0, Object a1, Object a2, Object a3, Object a4) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // a[4] is cast to int, so it must be a non-null Integer. Its lowest bit is set before
        // Bits.updateChangedFlags.
        AppearanceScreens.SelectableOption((SortOrder) a[0], (String) a[1], (ActionBlock) a[2], (Callback3) a[3], (UiComposer) composer, Bits.updateChangedFlags((int) a[4] | 1));
        return Unit.INSTANCE;
    }
}
