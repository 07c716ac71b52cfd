/*
 * Static helpers that share no state. createPair builds two slide-and-scale brushes whose scale
 * sign flips with one flag. createSpec returns a fixed cubic-eased tween. computeBitrate turns a
 * byte count and a microsecond duration into bits per second, or a sentinel. murmurMix scrambles
 * an object's hash code.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class AnimationFactory {
    public static final Object SUSPENDED;

    static {
        SUSPENDED = CoroutineState.COROUTINE_SUSPENDED;
    }

    /**
     * Both brushes wrap a SlideSpec around a ScaleOperation whose sign comes from reverse. The
     * first uses tween length 300 and byte tags 2 and 3. The second uses 260 and tags 3 and 4, and
     * adds a secondary-eased gradient through plus.
     */
    public static final GradientPair createPair(boolean reverse) {
        // Direction sign: true gives 1 and false gives -1, so one call shape animates either way.
        int i2 = reverse ? 1 : -1;

        CubicEasing primaryColor = ThemeColors.ColorPrimary;
        CubicEasing secondaryColor = ThemeColors.ColorSecondary;

        ColorSpace2 primarySpec1 = SpringFactory.tween(300, 0, primaryColor, 2);
        int mult1 = i2;
        GradientEffect defaultEffect = Gradients.DEFAULT;
        Brush2 primaryBrush1 = new Brush2(new ij8(null,
                new SlideSpec(
                        new MultiActionFunction(
                                new ScaleOperation(i2, (byte) 2), (byte) 3
                        ),
                        primarySpec1),
                null, null, null, 125));

        // Second animation
        ColorSpace2 primarySpec2 = SpringFactory.tween(260, 0, primaryColor, 2);
        mx2 primaryBrush2 = new mx2(new ij8(null,
                new SlideSpec(
                        new MultiActionFunction(
                                new ScaleOperation(mult1, (byte) 3), (byte) 4
                        ),
                        primarySpec2),
                null, null, null, 125))
                .plus(
                        Gradients.create(
                                SpringFactory.tween(260, 0, secondaryColor, 2), 2
                        )
                );

        return new GradientPair(primaryBrush1, primaryBrush2);
    }

    public static final ColorSpace2 createSpec() {
        return SpringFactory.tween(300, 0, new CubicEasing(0.05f, 0.70f, 0.1f, 1.0f), 2);
    }
    /**
     * 计算平均比特率。
     *
     * @param sizeBytes 数据大小（字节），≤ 0 时无法计算
     * @param durationUs 时长（微秒），≤ 0 时无法计算
     * @return 平均比特率（bps），如果无法计算则返回 -2147483647
     */
    public static int computeBitrate(long sizeBytes, long durationUs) {
        if (sizeBytes <= 0 || durationUs <= 0) {
            return -2147483647;
        }

        // The factor is 8 bits per byte times 1,000,000 microseconds per second. For example,
        // 250,000 bytes over 2,000,000 µs give 250,000 × 8,000,000 / 2,000,000 = 1,000,000 bps.
        long bps = Tags.scaleValue(
                sizeBytes,
                8L * 1_000_000L,
                durationUs,
                RoundingMode.HALF_UP
        );

        // A zero result or one above Integer.MAX_VALUE also maps to the sentinel, so callers check
        // one failure value. For example, 10^12 bytes over one second overflows an int.
        return (bps > 0 && bps <= Integer.MAX_VALUE)
                ? (int) bps
                : -2147483647;
    }
    public static int murmurMix(Object paramArgs) {
        // Hash the argument
        int hashCode;
        if (paramArgs == null) {
            hashCode = 0;
        } else {
            hashCode = paramArgs.hashCode();
        }

        // The multiply is done in long and masked to 32 bits, then rotated by 15 and multiplied
        // again, as in the MurmurHash3 block mix. A null argument mixes 0 and stays 0.
        hashCode = (int)((hashCode * 0xCC9E2D51L) & 0xFFFFFFFFL);
        // Apply Int.rotateLeft(hashCode, 15)
        hashCode = Integer.rotateLeft(hashCode, 15);
        // Then multiply by 0x1B873593 and keep the low 32 bits
        return (int)((hashCode * 0x1B873593L) & 0xFFFFFFFFL);
    }
}
