/*
 * Replays one WebSearchContent.showRevealed call, from the three arguments kept by the constructor
 * and the composer given to invoke.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts WebSearchContent.showRevealed with the arguments it was called with: the restart lambda of its scope. */
public final class l39 implements Function2 {
    private final Object[] a;
    private final byte kind;

    public l39(Object a0, Object a1, Object a2) {
        this.a = new Object[] {a0, a1, a2};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The slots are read as a0 int, a1 ComposableLambdaImpl and a2 flags, with the lowest bit
        // set.
        WebSearchContent.showRevealed((int) a[0], (ComposableLambdaImpl) a[1], (Composer) composer, Bits.updateChangedFlags((int) a[2] | 1));
        return Unit.INSTANCE;
    }
}
