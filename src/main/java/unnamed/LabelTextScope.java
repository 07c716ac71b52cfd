/*
 * Keeps the seven arguments of a showLabelText call in one array: a String, a long, two booleans,
 * a String, a boolean and the changed value. On invoke it replays that call with the given
 * composer.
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

/** Restarts ChatMessageTextKt.showLabelText with the arguments it was called with: the restart lambda of its scope. */
public final class LabelTextScope implements Function2 {
    private final Object[] a;

    public LabelTextScope(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The composer is passed as a ComposerScope, so the object given to invoke must be one or
        // the cast throws. Slots 2, 3 and 5 unbox to boolean and slot 1 to long. Slot 6 is ORed
        // with 1, e.g. 10 becomes 11.
        ChatMessageTextKt.showLabelText((String) a[0], (long) a[1], (boolean) a[2], (boolean) a[3], (String) a[4], (boolean) a[5], (ComposerScope) composer, Bits.updateChangedFlags((int) a[6] | 1));
        return Unit.INSTANCE;
    }
}
