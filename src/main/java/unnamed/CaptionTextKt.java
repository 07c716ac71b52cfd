package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;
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

public final class CaptionTextKt {
    private CaptionTextKt() {
    }

    public static final void SmallText(final String text, v85 modifier, ComposerScope composer, final int i10, final int i11) {
        composer.h0(789951475);
        int i13;
        // When the caller has already set bits in i10 & 6, the change check for text is skipped
        // and the caller's bits are used as given.
        if ((i10 & 6) == 0) {
            i13 = i10 | (composer.f(text) ? 4 : 2);
        } else {
            i13 = i10;
        }
        // Bit 2 of i11 means the caller omitted modifier. In that case s85.a replaces whatever
        // value was passed, once the body runs.
        int defaultModifier = i11 & 2;
        v85 modifier1;
        if (defaultModifier != 0) {
            i13 |= 48;
            modifier1 = modifier;
        } else if ((i10 & 48) == 0) {
            modifier1 = modifier;
            i13 |= composer.f(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if (composer.X(i13 & 1, (i13 & 19) != 18)) {
            modifier1 = defaultModifier != 0 ? s85.a : modifier1;
            ve8 style4 = ((ThemeTokens) composer.j(LocalColors.tokens)).captionStyle;
            zd8.b(text, modifier1, ((SizeInfo) composer.j(LocalColors.palette)).secondaryTextColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style4, composer, i13 & 126, 24960, 110584);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recompose = composer.v();
        if (recompose != null) {
            recompose.d = new TextRestartLambda(text, modifier1, i10, i11);
        }
    }
}
