/*
 * Holds the two arguments of one VoiceNoteUiKt.DictationIcon call and calls it again with them
 * when invoked with a composer. The kind chosen at construction picks the target, and only kind 1
 * has one.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of VoiceNoteUiKt.DictationIcon (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class DictationIconLambda implements Function2 {
    private final Object[] a;
    private final byte kind;

    public DictationIconLambda(Object a0, Object a1, byte kind) {
        this.a = new Object[] {a0, a1};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 1:
                // a[1] holds the stored changed flags. OR-ing 1 sets bit 0 before
                // Bits.updateChangedFlags, so 6 goes in as 7. The changed argument of invoke is
                // not read.
                VoiceNoteUiKt.DictationIcon((Config2) a[0], (Composer) composer, Bits.updateChangedFlags((int) a[1] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
