/*
 * Builds Android Typefaces from lists of font entries, and also acts as a small multi-purpose
 * object whose byte c chooses the behaviour of d and toString. b turns the first entry array into
 * the primary FontFamily through e and adds the other arrays as custom fallbacks. It then sets the
 * style of the font that c finds closest to the requested bold and italic bits, using the distance
 * f. a ignores its argument and returns a g6 built from fj7.START.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class lv7 implements hj7, mv1 {

    /**
     * The constructors set this kind once: 4 from the Context constructor, 6 from the ms9
     * constructor, or any byte passed in. d treats 5 specially, and toString treats 0 and 3
     * specially.
     */
    public final byte c;

    public lv7(Context context, u26 owner) {
        this.c = 4;
        // Throws NullPointerException at once if context is null, before the touch slop is read.
        context.getClass();
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new l89(this));
    }

    // Picks the font whose weight and slant are closest to the requested style.
    public static Font c(FontFamily family, int style) {
        // Bit 1 of style chooses weight 700 over 400, and bit 2 chooses slant 1 over 0. For style
        // 3 the target is 700 italic, so a family with a 400 upright font and a 700 italic font
        // returns the second one, at distance 0 against 5. Ties keep the earlier font because the
        // test is a strict less-than. The family must hold at least one font, since getFont(0) is
        // read first.
        FontStyle target = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        Font bestFont = family.getFont(0);
        int bestDist = f(target, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            Font font = family.getFont(i);
            int dist = f(target, font.getStyle());
            if (dist < bestDist) {
                bestFont = font;
                bestDist = dist;
            }
        }
        return bestFont;
    }

    public static FontFamily e(u73[] entries, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (u73 entry : entries) {
            // An entry whose Uri scheme is systemfont is resolved by name from the Uri authority.
            // Every other entry is read as a file through the content resolver.
            boolean systemFont = Objects.equals(entry.a.getScheme(), "systemfont");
            Uri uri = entry.a;
            String variationSettings = entry.e;
            Font font;
            if (systemFont) {
                String systemName = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
                if (systemName != null) {
                    Typeface typeface = Typeface.create(systemName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    // A typeface equal to the default one counts as not found, so an unknown
                    // system name yields no font instead of the default.
                    if (typeface == null || typeface.equals(defaultTypeface)) {
                        typeface = null;
                    }
                    if (typeface != null) {
                        font = vl8.f(typeface);
                        // Variation settings are applied to a copy of the font. If making that
                        // copy throws IOException, the entry is logged and dropped.
                        if (font != null && !TextUtils.isEmpty(variationSettings)) {
                            try {
                                font = new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                            } catch (IOException exception) {
                                Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                                font = null;
                            }
                        }
                    } else {
                        font = null;
                    }
                } else {
                    font = null;
                }
            } else {
                try {
                    // The file is opened read-only, and a null descriptor skips the entry.
                    ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null);
                    if (descriptor != null) {
                        try {
                            // Weight, slant and TTC index come from the entry, and a true slant
                            // flag maps to 1.
                            Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(entry.c).setSlant(entry.d ? 1 : 0).setTtcIndex(entry.b);
                            if (!TextUtils.isEmpty(variationSettings)) {
                                fontBuilder.setFontVariationSettings(variationSettings);
                            }
                            font = fontBuilder.build();
                        } catch (Throwable failure) {
                            // If building fails, the descriptor is closed before the error is
                            // rethrown, with any close error attached as suppressed. Only
                            // IOException is caught below, so other errors pass to the caller.
                            try {
                                descriptor.close();
                            } catch (Throwable closeFailure) {
                                failure.addSuppressed(closeFailure);
                            }
                            throw failure;
                        }
                        descriptor.close();
                    } else {
                        font = null;
                    }
                } catch (IOException exception) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", exception);
                    font = null;
                }
            }
            // Entries that produced no font are skipped. The first font starts the builder and
            // later fonts are added to it, so the method returns null when no entry loads.
            if (font == null) continue;
            if (builder == null) {
                builder = new FontFamily.Builder(font);
                continue;
            }
            builder.addFont(font);
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    public static int f(FontStyle style, FontStyle desired) {
        // The distance counts whole hundreds of weight difference, using integer division, and
        // adds 2 for a slant mismatch. For example, 400 upright against 650 italic gives 250/100 =
        // 2, plus 2, for a total of 4.
        return Math.abs(style.getWeight() - desired.getWeight()) / 100 + (style.getSlant() == desired.getSlant() ? 0 : 2);
    }

    @Override
    public p33 a(uz7 subscriptionCount) {
        // Returns the same kind of result whatever subscriptionCount is.
        return new g6(fj7.START);
    }

    public Typeface b(Context context, List list, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // An empty list makes get(0) throw, and the catch below turns that into a logged null.
            // A null primary family also returns null, while null fallback families are only
            // skipped.
            FontFamily family = e((u73[]) list.get(0), contentResolver);
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(family);
            for (int i = 1; i < list.size(); i++) {
                FontFamily fallback = e((u73[]) list.get(i), contentResolver);
                if (fallback != null) {
                    builder.addCustomFallback(fallback);
                }
            }
            // The style given to the builder is the style of the closest font in the primary
            // family, not the raw style bits.
            return builder.setStyle(c(family, style).getStyle()).build();
        } catch (Exception exception) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", exception);
            return null;
        }
    }

    @Override
    public Object d(it6 container) {
        // Kind 5 builds a cv9 from container.e(r75.class), and every other kind builds a wq6 from
        // container.f(rp9.class).
        switch (this.c) {
            case 5: {
                return new cv9((r75) container.e(r75.class));
            }
            default: {
                return new wq6(container.f(rp9.class));
            }
        }
    }

    @Override
    public String toString() {
        switch (this.c) {
            case 0: {
                return "SharingStarted.Eagerly";
            }
            case 3: {
                int hash = this.hashCode();
                vd9.a(16);
                // The hash is written in base 16, so a negative hashCode produces a leading minus
                // sign.
                String hex = Integer.toString(hash, 16);
                hex.getClass();
                return i32.m("CreationExtras.Key@", hex, "<", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class).c(), ">");
            }
            default: {
                // Kinds other than 0 and 3 use Object's default string form.
                return super.toString();
            }
        }
    }

    public lv7(ms9 session, int n, int n2) {
        this.c = 6;
    }

    /**
     * The kind is stored as given, so any byte value reaches d and toString.
     */
    public lv7(byte kind) {
        this.c = kind;
    }
}
