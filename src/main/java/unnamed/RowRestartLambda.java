/*
 * Replays a ChatComposables row call on a new composer. The kind byte fixed at construction picks
 * ActionRow (12) or StatusRow (14), and each gets the two stored values plus the stored changed
 * flags. Any other kind throws IllegalStateException when invoked, not when constructed.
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

/** Restarts one of ChatComposables.ActionRow, ChatComposables.StatusRow (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class RowRestartLambda implements Function2 {
    private final Object[] a;
    private final byte kind;

    /**
     * a0 is the caller's changed flags, a1 the row's entry and a2 its ma3 value; this slot order
     * differs from the callees' parameter order.
     */
    public RowRestartLambda(byte kind, Object a0, Object a1, Object a2) {
        this.a = new Object[] {a0, a1, a2};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 12:
                // Bit 0 is ORed in before updateChangedFlags, so stored flags of 4 become 5.
                ChatComposables.ActionRow((ChatCommandEntry) a[1], (ma3) a[2], (ComposerScope) composer, Bits.updateChangedFlags((int) a[0] | 1));
                break;
            case 14:
                ChatComposables.StatusRow((StatusEntry) a[1], (ma3) a[2], (ComposerScope) composer, Bits.updateChangedFlags((int) a[0] | 1));
                break;
            default:
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
