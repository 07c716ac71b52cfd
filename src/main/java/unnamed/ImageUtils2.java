/*
 * Groups four helpers: a composable update dialog, bitmap creation, and a pair of text-size
 * helpers. UpdateDialog records in $dirty which of its two inputs changed. It then shows
 * AlertDialogs.show with a title built from update.version and two remembered lambdas, or skips
 * when nothing changed, and finally registers a restart block. createBitmap resolves an
 * android.graphics.ColorSpace before creating the Bitmap. clearTextSize resets a TextInfo's size
 * to the sentinel -Float.MAX_VALUE and removes size spans; resolveTextSize scales a size by its
 * type and passes that sentinel through unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Arrays;

public abstract class ImageUtils2 {
    public static final void UpdateDialog(final UpdateInfo update, final ActionCallback onDismiss, UiComposer composer, final int $changed) {
        // Throws NullPointerException immediately when onDismiss is null.
        onDismiss.getClass();
        composer.startGroup(-2112930025);
        int $dirty = $changed;
        // For update, bit 4 marks it as changed and bit 2 as unchanged; onDismiss uses the next
        // slot, with 0x20 for changed and 0x10 for unchanged.
        if (composer.changed(update)) {
            $dirty |= 4;
        } else {
            $dirty |= 2;
        }
        if (composer.changedInstance(onDismiss)) {
            $dirty |= 0x20;
        } else {
            $dirty |= 0x10;
        }
        // The body runs unless the masked bits equal 0x12. For example, $changed 0 with nothing
        // changed gives $dirty 0x12, which lets the composer skip; a changed update gives 0x14,
        // and 0x14 & 0x13 is 0x10, so the body runs.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 0x12)) {
            // Context, URI handler and size are read from composition locals each time the body
            // runs; the context and handler are handed to ScreenContentLambda.
            final Context context = (Context) composer.consume(ContextLocals.localContext);
            final ConnectHandler uriHandler = (ConnectHandler) composer.consume(HandlerLocals.localHandler);
            final String downloadUrl = update.downloadUrl;
            final SizeInfo sizeInfo = (SizeInfo) composer.consume(LocalProvider.localSize);
            final long viewport = sizeInfo.packedValue;
            // The final flags shift $dirty right by 3 and mask with 0xe, which moves onDismiss's
            // 0x20 or 0x10 into the first-argument slot as 4 or 2, because onDismiss is show's
            // first argument; 0x6c00 is ORed in as fixed bits.
            AlertDialogs.show(onDismiss, HashUtils.concat("\u53d1\u73b0\u65b0\u7248\u672c ", update.version), viewport,
                    ComposeUtils.rememberLambda(-1982098716, new ComposableLambda(update, downloadUrl, (byte) 3), composer),
                    ComposeUtils.rememberLambda(409408485, new ScreenContentLambda(onDismiss, context, uriHandler, update, downloadUrl), composer),
                    composer, $dirty >> 0x3 & 0xe | 0x6c00);
        } else {
            // No input changed, so the earlier output of this group is kept.
            composer.skipToGroupEnd();
        }
        final RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            // The restart block is built from the original $changed rather than $dirty, together
            // with update and onDismiss.
            restartScope.updateBlock = new ComposableLambda((byte) 4, $changed, update, onDismiss);
        }
    }
    public static BitmapHolder createBitmap(int width, int height, int config) {
        ColorSpaceModel colorSpace = ColorSpaceTable.srgb;
        BitmapSupport.toBitmapConfig(config);
        // The int config is translated into a Bitmap.Config through BitmapSupport.
        Bitmap.Config bitmapConfig = BitmapSupport.toBitmapConfig(config);
        ColorSpace platformColorSpace;
        // The labeled block lets the API-gated lookups break out as soon as a platform space is
        // found, which skips building a custom one.
        resolve: {
            if (Objects2.areEqual(colorSpace, colorSpace)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.aces)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.ACES);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.acescg)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.adobeRgb)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.bt2020)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.bt709)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.BT709);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.cieLab)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.cieXyz)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.dciP3)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.displayP3)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.extendedSrgb)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.linearExtendedSrgb)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.linearSrgb)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.ntsc1953)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.proPhotoRgb)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
            } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.smpteC)) {
                platformColorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
            } else {
                // BT2020_HLG and BT2020_PQ are looked up only on API 34 or newer, and OK_LAB only
                // on API 36 or newer; these are the levels at which the platform added those named
                // spaces.
                int sdkInt = Build.VERSION.SDK_INT;
                ColorSpace.Rgb.TransferParameters parameters = null;
                if (sdkInt >= 34) {
                    if (Objects2.areEqual(colorSpace, ColorSpaceTable.bt2020Hlg)) {
                        platformColorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                    } else if (Objects2.areEqual(colorSpace, ColorSpaceTable.bt2020Pq)) {
                        platformColorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                    } else {
                        platformColorSpace = null;
                    }
                    if (platformColorSpace != null) {
                        break resolve;
                    }
                }
                if (sdkInt >= 36) {
                    if (Objects2.areEqual(colorSpace, ColorSpaceTable.okLab)) {
                        platformColorSpace = ColorSpace.get(ColorSpace.Named.OK_LAB);
                    } else {
                        platformColorSpace = null;
                    }
                    if (platformColorSpace != null) {
                        break resolve;
                    }
                }
                // Without a named match, a custom ColorSpace.Rgb is built from the model's name,
                // its white point converted to XYZ, its primaries and its transfer data; a null
                // model falls back to sRGB.
                if (colorSpace != null) {
                    String name = colorSpace.name;
                    float[] whitePoint = colorSpace.whitePoint.toXyz();
                    TransferParams transfer = colorSpace.transferParameters;
                    if (transfer != null) {
                        // The coefficients a to f and gamma are copied into the platform's
                        // TransferParameters so that the parametric Rgb constructor can be used.
                        parameters = new ColorSpace.Rgb.TransferParameters(transfer.coefA, transfer.coefB, transfer.coefC,
                                transfer.coefD, transfer.coefE, transfer.coefF, transfer.gamma);
                    }
                    float[] transform = colorSpace.transform;
                    ColorSpace.Rgb rgb;
                    if (parameters != null) {
                        float[] primaries = colorSpace.primaries;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, parameters);
                        // A NaN first element means no explicit transform is stored. Otherwise,
                        // when the transform derived from the primaries and white point differs
                        // from the stored one, the space is rebuilt from the stored transform.
                        if (!Float.isNaN(transform[0]) && !Arrays.equals(rgb.getTransform(), transform)) {
                            platformColorSpace = new ColorSpace.Rgb(name, transform, parameters);
                        } else {
                            platformColorSpace = rgb;
                        }
                    } else {
                        // Without parametric data, the model's oetf and eotf are wrapped for the
                        // platform (variant bytes 0 and 1), and the space is limited to the
                        // model's min..max range.
                        float[] primaries = colorSpace.primaries;
                        DoubleFunctionAdapter oetf = new DoubleFunctionAdapter(colorSpace.oetf, (byte) 0);
                        DoubleFunctionAdapter eotf = new DoubleFunctionAdapter(colorSpace.eotf, (byte) 1);
                        float min = colorSpace.min;
                        float max = colorSpace.max;
                        rgb = new ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, min, max);
                        platformColorSpace = rgb;
                    }
                } else {
                    platformColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // DisplayMetrics is null and hasAlpha is true; the resolved color space is passed directly
        // to the platform call.
        Bitmap bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, platformColorSpace);
        return new BitmapHolder(bitmap);
    }
    public static void clearTextSize(TextInfo textInfo) {
        // -3.4028235E38f is -Float.MAX_VALUE, the unset size that resolveTextSize returns
        // untouched; Integer.MIN_VALUE likewise marks the size type as unset.
        textInfo.textSize = -3.4028235E38f;
        textInfo.textSizeType = Integer.MIN_VALUE;
        CharSequence charSequence = textInfo.text;
        if (charSequence instanceof Spanned) {
            // Spanned text that cannot be modified is copied into a SpannableString and stored
            // back, and cachedText is cleared at the same time.
            if (!(charSequence instanceof Spannable)) {
                charSequence = SpannableString.valueOf(charSequence);
                textInfo.text = charSequence;
                textInfo.cachedText = null;
            }
            charSequence.getClass();
            Spannable sp = (Spannable) charSequence;
            int length = sp.length();
            // Every span over the full length is examined, but only absolute and relative size
            // spans are removed, so other styling stays; text that is not Spanned is left as it
            // is.
            for (Object it : sp.getSpans(0, length, Object.class)) {
                if (it instanceof AbsoluteSizeSpan || it instanceof RelativeSizeSpan) {
                    sp.removeSpan(it);
                }
            }
        }
    }
    public static float resolveTextSize(int type, float value, int textFrameScale, int mainFrameScale) {
        // The unset sentinel is returned before any scaling, so it is never multiplied.
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        // Type 0 scales by mainFrameScale, type 1 by textFrameScale, and type 2 keeps the value;
        // for example, type 1, value 12 and textFrameScale 2 give 24. Any other type yields the
        // unset sentinel.
        switch (type) {
            case 0:
                return value * mainFrameScale;
            case 1:
                return value * textFrameScale;
            case 2:
                return value;
            default:
                return -3.4028235E38f;
        }
    }
}
