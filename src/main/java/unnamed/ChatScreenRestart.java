/*
 * Keeps the thirteen values of one ChatScreenKt.ChatScreen call and, each time invoke runs with a
 * composer, calls ChatScreen again with them, casting each back to its parameter type. The last
 * stored value is an int of flags rather than a screen argument.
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

/** Restarts ChatScreenKt.ChatScreen with the arguments it was called with: the restart lambda of its scope. */
public final class ChatScreenRestart implements Function2 {
    /**
     * Slots 0 to 11 follow ChatScreen's parameter order; slot 12 holds the boxed int flags.
     */
    private final Object[] a;

    public ChatScreenRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The changed argument is not read: the stored flags with bit 1 set (4 becomes 5) go
        // through Bits.updateChangedFlags instead.
        ChatScreenKt.ChatScreen((ChatScreenState) a[0], (boolean) a[1], (boolean) a[2], (ActionBlock) a[3], (ActionBlock) a[4], (Callback3) a[5], (ActionBlock) a[6], (ActionBlock) a[7], (AttachmentChooser) a[8], (List) a[9], (Callback3) a[10], (Callback3) a[11], (Composer) composer, Bits.updateChangedFlags((int) a[12] | 1));
        return Unit.INSTANCE;
    }
}
