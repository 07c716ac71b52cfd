// Stand-in for Compose's two-float packing helpers (Offset, TransformOrigin, ScaleFactor) and kotlinx runBlocking (renamed): packs as Compose packs, hands runBlocking on to kotlinx.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class Interpolation {
    private Interpolation() {
    }

    /** The two floats' bits in one long: a in the upper 32 bits, b in the lower. */
    public static long pack(float a, float b) {
        return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xFFFFFFFFL);
    }

    public static long point(float x, float y) {
        return pack(x, y);
    }

    public static long origin(float pivotX, float pivotY) {
        return pack(pivotX, pivotY);
    }

    public static long lerp(float scaleX, float scaleY) {
        return pack(scaleX, scaleY);
    }

    /** Runs block in context on this thread until it completes (kotlinx runBlocking). */
    public static Object runBlocking(Object context, Object block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking((CoroutineContext) context, (Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
