/*
 * Keeps one DictationButton call's arguments in an array and replays that call each time the
 * Function2 is invoked with a new composer.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts DictationUiKt.DictationButton with the arguments it was called with: the restart lambda of its scope. */
public final class DictationButtonLambda implements Function2 {
    private final Object[] a;

    public DictationButtonLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slots 0 to 2 must be Booleans and slot 6 an Integer, or unboxing fails. The stored
        // changed value gets its low bit set before Bits.updateChangedFlags.
        DictationUiKt.DictationButton((boolean) a[0], (boolean) a[1], (boolean) a[2], (ActionCallback) a[3], (ActionCallback) a[4], (Config2) a[5], (Composer) composer, Bits.updateChangedFlags((int) a[6] | 1));
        return Unit.INSTANCE;
    }
}
