/*
 * Replays a showEffortOptions call. Twelve arguments are kept in construction order and handed
 * back to ChatComposables.showEffortOptions together with the composer given to invoke.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatComposables.showEffortOptions with the arguments it was called with: the restart lambda of its scope. */
public final class ShowEffortOptionsLambda implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ShowEffortOptionsLambda(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11};
        // Kind is always 0 and invoke never reads it, since there is a single target.
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slots 0 to 10 are the call's parameters in order, and the four booleans at 4 to 7 must
        // be non-null Booleans. Slot 11 holds the flags, whose low bit is set before
        // Bits.updateChangedFlags, so 0 becomes 1. The changed argument is unused.
        ChatComposables.showEffortOptions((AttachmentSection) a[0], (EffortInfo) a[1], (List) a[2], (String) a[3], (boolean) a[4], (boolean) a[5], (boolean) a[6], (boolean) a[7], (Callback3) a[8], (Callback3) a[9], (ActionCallback) a[10], (Composer) composer, Bits.updateChangedFlags((int) a[11] | 1));
        return Unit.INSTANCE;
    }
}
