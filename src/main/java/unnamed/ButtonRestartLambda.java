/*
 * Restart lambda for ChatComposables.ButtonSlot: keeps the slot argument and the changed flags
 * and, when the composer invokes it, calls ButtonSlot again with the composer and those flags,
 * choosing the target by kind.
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

/** Restarts one of ChatComposables.ButtonSlot (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class ButtonRestartLambda implements Function2 {
    private final Object[] a;
    private final byte kind;

    /**
     * Any kind is accepted here; an unsupported one fails only when invoke runs.
     */
    public ButtonRestartLambda(Object a0, Object a1, byte kind) {
        this.a = new Object[] {a0, a1};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 1:
                // a[1] holds the original changed flags; its lowest bit is set before
                // updateChangedFlags, and invoke's own second argument is not used.
                ChatComposables.ButtonSlot((ma3) a[0], (ComposerScope) composer, Bits.updateChangedFlags((int) a[1] | 1));
                break;
            default:
                // Kind 1 is the only case, so every other kind throws.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
