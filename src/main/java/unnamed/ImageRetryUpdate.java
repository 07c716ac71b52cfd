/*
 * Holds four arguments and the changed flags of one ImageLoader call and replays it on invoke,
 * picking the target by kind: 0 is displaySvgUrl, 1 is displayUrlImage and 2 is displayDataImage.
 * All three take the same argument shape, so a[0] is cast to String for kinds 0 and 1 and to
 * DataUrlSource for kind 2. The invoke argument changed is ignored, and the flags in a[4] get
 * their lowest bit set before Bits.updateChangedFlags.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts one of ImageLoader.displayDataImage, ImageLoader.displaySvgUrl, ImageLoader.displayUrlImage (by kind) with the arguments it was called with: the restart lambda of its scope. */
public final class ImageRetryUpdate implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ImageRetryUpdate(Object a0, Object a1, Object a2, Object a3, Object a4, byte kind) {
        this.a = new Object[] {a0, a1, a2, a3, a4};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        switch (this.kind) {
            case 0:
                ImageLoader.displaySvgUrl((String) a[0], (float) a[1], (UiModifier) a[2], (ComposableContent) a[3], (UiComposer) composer, Bits.updateChangedFlags((int) a[4] | 1));
                break;
            case 1:
                ImageLoader.displayUrlImage((String) a[0], (float) a[1], (UiModifier) a[2], (ComposableContent) a[3], (UiComposer) composer, Bits.updateChangedFlags((int) a[4] | 1));
                break;
            case 2:
                ImageLoader.displayDataImage((DataUrlSource) a[0], (float) a[1], (UiModifier) a[2], (ComposableContent) a[3], (UiComposer) composer, Bits.updateChangedFlags((int) a[4] | 1));
                break;
            default:
                // The constructor accepts any kind, so a bad kind only shows up here, at the first
                // restart.
                throw new IllegalStateException("no restart of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
