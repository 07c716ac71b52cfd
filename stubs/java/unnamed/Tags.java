// Stand-in for Media3 Util (renamed): value scaling, channel masks and language tags.
package unnamed;

import android.media.AudioFormat;
import android.os.Build;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Locale;

public final class Tags {
    /** Static values some callers read only to load this class first. */
    public static final String TAG = "Util";
    public static final String DEFAULT = TAG;
    public static final String PACKAGE_NAME = TAG;
    public static final String defaultValue = "";

    private Tags() {}

    /** value * multiplier / divisor, exact where possible, rounded by the given mode. */
    public static long rescale(long value, long multiplier, long divisor, RoundingMode mode) {
        if (value == 0 || multiplier == 0) {
            return 0;
        }
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return divide(value, divisor / multiplier, mode);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return Math.multiplyExact(value, multiplier / divisor);
        }
        BigInteger product = BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier));
        return new java.math.BigDecimal(product).divide(new java.math.BigDecimal(divisor), 0, mode).longValueExact();
    }

    private static long divide(long value, long divisor, RoundingMode mode) {
        return java.math.BigDecimal.valueOf(value).divide(java.math.BigDecimal.valueOf(divisor), 0, mode).longValueExact();
    }

    /** The AudioFormat channel mask for a channel count, 0 when there is none. */
    public static int channelMaskForCount(int channelCount) {
        switch (channelCount) {
            case 1: return AudioFormat.CHANNEL_OUT_MONO;
            case 2: return AudioFormat.CHANNEL_OUT_STEREO;
            case 3: return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4: return AudioFormat.CHANNEL_OUT_QUAD;
            case 5: return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6: return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7: return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8: return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10: return Build.VERSION.SDK_INT >= 32 ? AudioFormat.CHANNEL_OUT_5POINT1POINT4 : 0;
            case 12: return AudioFormat.CHANNEL_OUT_7POINT1POINT4;
            default: return 0;
        }
    }

    /** A BCP 47 language tag in normal form ("EN_us" gives "en-US"); null stays null. */
    public static String normalize(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-');
        if (tag.isEmpty() || tag.equals("und")) {
            tag = language;
        }
        String normalized = Locale.forLanguageTag(tag).toLanguageTag();
        return normalized.equals("und") ? tag.toLowerCase(Locale.ROOT) : normalized;
    }
}
