// Stand-in for kotlin.ranges.RangesKt coerceIn (R8 name): hands on to the kotlin stdlib.
package unnamed;

import kotlin.ranges.RangesKt;

public final class s1a {
    private s1a() {
    }

    public static double a(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float b(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int c(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long d(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
