/*
 * Stores a kind and four arguments of one ThemeItemCard call. invoke chooses the restart by kind
 * and replays the arguments with the composer it is given.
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

/** Restarts one of AppearanceComponents.ThemeItemCard (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class ThemeItemLambda implements Function2 {
    /**
     * The changed flags come first at a[0], followed by the ThemeOption, the action and the
     * boolean at a[1] to a[3].
     */
    private final Object[] a;
    private final byte kind;

    public ThemeItemLambda(byte kind, Object a0, Object a1, Object a2, Object a3) {
        this.a = new Object[] {a0, a1, a2, a3};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Only kind 1 has a restart. The constructor takes any byte, so other kinds only throw
        // once invoke runs.
        switch (this.kind) {
            case 1:
                // The arguments are reordered here: the option is a[1], the boolean a[3], the
                // action a[2], and the flags a[0] with their lowest bit set.
                AppearanceComponents.ThemeItemCard((ThemeOption) a[1], (boolean) a[3], (ActionBlock) a[2], (UiComposer) composer, Bits.updateChangedFlags((int) a[0] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
