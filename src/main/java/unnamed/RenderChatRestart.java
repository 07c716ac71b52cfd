/*
 * Replays one stored call: the constructor captures sixty values in call order, and each invoke
 * passes them back to ChatComposables.renderChat with the composer it is given. The stored values
 * are never reassigned, so every invoke renders with the same arguments and only the composer
 * differs between calls.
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

/** Restarts ChatComposables.renderChat with the arguments it was called with: the restart lambda of its scope. */
public final class RenderChatRestart implements Function2 {
    /**
     * Index i holds the constructor's argument ai; index 58 is the int run through
     * Bits.updateChangedFlags, and 59 is the final int handed to renderChat.
     */
    private final Object[] a;
    private final byte kind;

    public RenderChatRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28, Object a29, Object a30, Object a31, Object a32, Object a33, Object a34, Object a35, Object a36, Object a37, Object a38, Object a39, Object a40, Object a41, Object a42, Object a43, Object a44, Object a45, Object a46, Object a47, Object a48, Object a49, Object a50, Object a51, Object a52, Object a53, Object a54, Object a55, Object a56, Object a57, Object a58, Object a59) {
        // The order here must match the casts in invoke. Moving a value shifts every later index
        // and makes its cast fail with ClassCastException.
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17, a18, a19, a20, a21, a22, a23, a24, a25, a26, a27, a28, a29, a30, a31, a32, a33, a34, a35, a36, a37, a38, a39, a40, a41, a42, a43, a44, a45, a46, a47, a48, a49, a50, a51, a52, a53, a54, a55, a56, a57, a58, a59};
        this.kind = 0;
    }

    /**
     * The second argument is not read; the flags passed on come from a[58] instead.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Primitive casts unbox, so a[2] must be a Long, a[8] a Boolean and so on; a null there
        // throws NullPointerException. Bit 0 is set before updateChangedFlags, so a stored 6 goes
        // in as 7.
        ChatComposables.renderChat((java.lang.String) a[0], (JumpReturn) a[1], (long) a[2], (long) a[3], (Callback3) a[4], (SessionEntry) a[5], (List) a[6], (RecapInfo) a[7], (boolean) a[8], (int) a[9], (java.lang.String) a[10], (java.lang.String) a[11], (Long) a[12], (List) a[13], (Map) a[14], (ArrayList) a[15], (java.lang.String) a[16], (java.lang.String) a[17], (List) a[18], (Callback3) a[19], (boolean) a[20], (boolean) a[21], (ArrayList) a[22], (ArrayList) a[23], (Callback3) a[24], (Callback3) a[25], (Function2) a[26], (Function2) a[27], (Callback3) a[28], (Callback3) a[29], (Callback3) a[30], (TextSelectionController) a[31], (boolean) a[32], (Callback3) a[33], (Callback3) a[34], (Set) a[35], (Function2) a[36], (Callback3) a[37], (SpeechState) a[38], (Function2) a[39], (boolean) a[40], (ContentLambda3) a[41], (Function2) a[42], (SuspendFunction4) a[43], (Modifier3) a[44], (Modifier3) a[45], (Modifier3) a[46], (Modifier3) a[47], (RowDensity) a[48], (float) a[49], (ChatTheme) a[50], (ComposableLambda2) a[51], (ChatListState) a[52], (ChatActions) a[53], (List) a[54], (ComposableLambda2) a[55], (ComposableLambda2) a[56], (ComposableLambda2) a[57], (Composer) composer, Bits.updateChangedFlags((int) a[58] | 1), (int) a[59]);
        // Function2 returns an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
