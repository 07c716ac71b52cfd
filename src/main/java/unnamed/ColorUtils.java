/*
 * Static helpers for packed corner values and for a platform emoji set. A packed long holds two
 * floats, one in the high 32 bits and one in the low 32 bits. createColor copies one packed value
 * to all four corners of a RoundedBox, and isUniform checks that the halves and all four corners
 * match. loadEmojiConsistencySet reads the platform set through reflection and falls back to the
 * empty set.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class ColorUtils {
    public static final SharedCache cache = new SharedCache();

    // Repacks the two floats of the packed value and uses it for all four corners.
    public static final RoundedBox createColor(float r, float g, float b, float a, long colorSpace) {
        float minX = Float.intBitsToFloat((int) (colorSpace >> 32));
        float maxX = Float.intBitsToFloat((int) (colorSpace & 0xFFFFFFFFL));
        // Rebuilds the long from the raw bits of both floats, so ordinary values come back
        // unchanged: 0x3F80000040000000 (1.0f high, 2.0f low) stays 0x3F80000040000000.
        long downscaled = Float.floatToRawIntBits(minX);
        // Masking the low int keeps its sign bit from spreading into the high 32 bits when it is
        // widened to long.
        downscaled = (downscaled << 32) | (Float.floatToRawIntBits(maxX) & 0xFFFFFFFFL);
        return new RoundedBox(r, g, b, a, downscaled, downscaled, downscaled, downscaled);
    }

    /**
     * The class is looked up by name, so a missing class or method lands in the catch and gives
     * the empty set. A null result also gives the empty set, as does any element that is not an
     * int[]; otherwise the platform's own set object is returned.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Class cls = Class.forName("android.text.EmojiConsistency");
            Method method = cls.getMethod("getEmojiConsistencySet", (Class[]) null);
            Object result = method.invoke((Object) null, (Object[]) null);

            if (result == null) {
                return Collections.EMPTY_SET;
            } else {
                Set set = (Set) result;
                Iterator iterator = set.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        return set;
                    }

                    Object element = iterator.next();
                    if (!(element instanceof int[])) {
                        set = Collections.EMPTY_SET;
                        return set;
                    }
                }
            }
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * True only when the first corner's high and low halves are equal and the other three corners
     * hold that exact value. For example, 0x0000000500000005 on every corner passes, while
     * 0x0000000500000006 fails at the halves check.
     */
    public static final boolean isUniform(RoundedBox color) {
        long color0Packed = color.firstCorner;
        long higherPackedColor = color0Packed >>> 32;
        long lowerPackedColor = 4294967295L & color0Packed;

        if (higherPackedColor == lowerPackedColor) {
            return color0Packed == color.secondCorner && color0Packed == color.thirdCorner && color0Packed == color.fourthCorner;
        } else {
            return false;
        }
    }
}
