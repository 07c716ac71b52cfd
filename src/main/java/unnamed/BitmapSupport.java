/*
 * Defines an abstract builder whose build result is left to subclasses, plus static helpers for
 * Android bitmaps. unwrapBitmap reads a wrapper's bitmap field, toBitmapConfig turns an integer
 * code into a Bitmap.Config, and buildRequest puts a resolver, a key array and a holder together
 * and hands them to Config2.apply.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapSupport {
    public abstract Object build();

    /**
     * The base version ignores both arguments and returns the same builder, so subclasses that do
     * not override it chain unchanged.
     */
    public BitmapSupport withOrigin(Callback3 callback, String origin) {
        return this;
    }

    public static final Bitmap unwrapBitmap(BitmapWrapper wrapper) {
        if (wrapper instanceof BitmapWrapper) {
            return wrapper.bitmap;
        }
        Logger2.e("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    public static Config2 buildRequest(Config2 config, RequestParams params, RequestOptions options) {
        // Reading each INSTANCE field forces that class to be initialized, and the getClass calls
        // on config and options throw NullPointerException when either is null, before anything is
        // built.
        RequestDefaults.INSTANCE.getClass();
        ScaleFactors scaleFactors = ScaleFactors.INSTANCE;
        config.getClass();
        options.getClass();
        // One resolver instance is shared by the key array and the holder.
        OptionsResolver resolver = new OptionsResolver(options, ScaleStrategy.DEFAULT);
        FilterModeDefaults.INSTANCE.getClass();
        return config.apply(new ObjectArrayKey(new Object[]{Clock.INSTANCE, params, resolver, FilterMode.DEFAULT, true}, new ComposeLambdaHolder(params, resolver, FilterMode.DEFAULT, (byte) 0)));
    }

    /**
     * Codes 0 to 4 map to ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE; any other value, for
     * example 7 or -1, falls back to ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        return i == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
    }
}
