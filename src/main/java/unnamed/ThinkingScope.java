/*
 * Captures the eight arguments of a ChatComposables.showThinkingIndicator call and, when invoked
 * with a composer, calls showThinkingIndicator again with them, casting each slot back to its
 * parameter type. The changed argument passed to invoke is not used.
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

/** Restarts ChatComposables.showThinkingIndicator with the arguments it was called with: the restart lambda of its scope. */
public final class ThinkingScope implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ThinkingScope(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7};
        // The kind is fixed at 0, and invoke never reads it.
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Slot 7 holds the saved changed mask, and bit 0 is set before Bits.updateChangedFlags
        // adjusts it. A slot holding the wrong type fails here with a ClassCastException.
        ChatComposables.showThinkingIndicator((List) a[0], (String) a[1], (boolean) a[2], (boolean) a[3], (boolean) a[4], (boolean) a[5], (ma3) a[6], (ComposerScope) composer, Bits.updateChangedFlags((int) a[7] | 1));
        return Unit.INSTANCE;
    }
}
