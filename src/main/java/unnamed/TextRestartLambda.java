/*
 * Holds the four arguments of one SmallText call. When its scope is asked to recompose, it passes
 * them back into CaptionTextKt.SmallText with the composer it is given.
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

/** Restarts CaptionTextKt.SmallText with the arguments it was called with: the restart lambda of its scope. */
public final class TextRestartLambda implements Function2 {
    /**
     * Stores the arguments in call order: text, the v85 value, the caller's changed flags and a
     * fourth int that is passed through untouched.
     */
    private final Object[] a;

    public TextRestartLambda(Object a0, Object a1, Object a2, Object a3) {
        this.a = new Object[] {a0, a1, a2, a3};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // The flags come from the stored a[2], not from invoke's second argument, and get their
        // lowest bit set before Bits.updateChangedFlags. a[2] and a[3] must be Integers, or
        // unboxing throws.
        CaptionTextKt.SmallText((String) a[0], (v85) a[1], (ComposerScope) composer, Bits.updateChangedFlags((int) a[2] | 1), (int) a[3]);
        return Unit.INSTANCE;
    }
}
