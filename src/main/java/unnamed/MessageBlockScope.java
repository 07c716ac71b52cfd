/*
 * Holds the twenty-one arguments of one ChatComposables.showAssistantMessage call and, when
 * invoked, repeats that call with them in the given composer, so the assistant message section can
 * run again. Slots 0 to 19 are the call's parameters in order, and slot 20 is its changed flags.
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

/** Restarts ChatComposables.showAssistantMessage with the arguments it was called with: the restart lambda of its scope. */
public final class MessageBlockScope implements Function2 {
    private final Object[] a;
    /**
     * Set to 0 by the constructor and not read by invoke.
     */
    private final byte kind;

    public MessageBlockScope(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The composer must be a ComposerScope and each slot must match its parameter's type, or
        // the cast throws ClassCastException. Slots 7, 11, 12 and 14 are unboxed to boolean, so a
        // null in any of them throws NullPointerException.
        ChatComposables.showAssistantMessage((AttachmentSection) a[0], (ChatUiState) a[1], (ma3) a[2], (ma3) a[3], (SelectionState) a[4], (Set) a[5], (String) a[6], (boolean) a[7], (ChatContextUsage) a[8], (List) a[9], (ApprovalPolicy) a[10], (boolean) a[11], (boolean) a[12], (String) a[13], (boolean) a[14], (oa3) a[15], (ma3) a[16], (oa3) a[17], (oa3) a[18], (oa3) a[19], (ComposerScope) composer, Bits.updateChangedFlags((int) a[20] | 1));
        return Unit.INSTANCE;
    }
}
