/*
 * Collects independent static helpers: a composable that lays out a section in a box, a rolling
 * sampler that resets after pauses, long arithmetic with overflow checks, saturation and
 * selectable rounding, a binary GCD, a small least-squares polynomial fit built on dot, and a
 * channel send that falls back to blocking. The helpers share no state. drawSection follows the
 * composer's order: start a restart group, emit or skip the content, then register a recompose
 * block.
 */
package unnamed;
import kotlin.Unit;

import java.math.RoundingMode;
import java.util.List;

public abstract class NumericUtils {
    public static final void drawSection(SectionScope scope, List items, float strokeWidth, float gap, float inset, Config2 modifier, Config2 lineModifier, Config2 labelModifier, Config2 valueModifier, float linePadding,
            ComposableLambdaImpl header, ComposableLambdaImpl footer, ComposableLambdaImpl leading, ComposableLambdaImpl trailing, Composer composer, int flags){
        // Fixed line height; it takes part in the change bit field like the parameters, although
        // its value never varies.
        float lineHeight = 48.0f;
        items.getClass();
        composer.startRestartGroup(1790977579);
        // Each checked parameter contributes a bit pair saying whether it changed since the last
        // composition; modifier, header, footer and trailing are not checked.
        int bitField0 = flags | (composer.changed(scope) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changed(strokeWidth) ? 256 : 128) | (composer.changed(gap) ? 2048 : 1024)
                | (composer.changed(inset) ? 16384 : 8192) | (composer.changed(lineHeight) ? 131072 : 65536) | (composer.changed(lineModifier) ? 8388608 : 4194304)
                | (composer.changed(labelModifier) ? 67108864 : 33554432) | (composer.changed(valueModifier) ? 536870912 : 268435456);
        int bitField1 = 0x61b0 | (composer.changed(linePadding) ? 4 : 2) | (composer.changedInstance(leading) ? 2048 : 1024);
        // Combines both bit fields into the condition that, together with the composer's own
        // check, decides whether the body runs or is skipped.
        boolean skipCond = ((bitField0 & 0x12492493) != 306783378) || (bitField1 & 0x2493) != 0x2492;
        if ((composer.shouldExecute(bitField0 & 1, skipCond))) {
            Config2 resolvedModifier = (modifier).then(SizeModifiers.DEFAULT);
            // flag0 is nonzero if any tracked parameter changed; the cached SectionRenderer is
            // then replaced so the content captures the current values.
            int flag0 = ((bitField0 & 0x1c00) == 2048 ? 1 : 0) | ((bitField0 & 0x380) == 256 ? 1 : 0) | ((bitField0 & 0xe000) == 16384 ? 1 : 0) | ((bitField0 & 0x70000) == 131072 ? 1 : 0) | (((bitField0 & 14) != 4 ? 0 : 1)
                    | ((bitField0 & 0x70) != 32 ? 0 : 1)) | ((bitField0 & 0x1c00000) == 8388608 ? 1 : 0) | (((bitField1 & 14) == 4) ? 1 : 0) | ((bitField0 & 0xe000000) == 67108864 ? 1 : 0)
                    | ((bitField1 & 0x1c00) == 2048 ? 1 : 0) | ((bitField0 & 0x70000000) != 536870912 ? 0 : 1);
            Object contentRecomposeScopeImpl = composer.rememberedValue();
            if (flag0 != 0 || contentRecomposeScopeImpl == ComposerKeys.EMPTY) {
                contentRecomposeScopeImpl = new SectionRenderer(strokeWidth, gap, inset, scope, items, lineModifier, header, linePadding, valueModifier, labelModifier, footer, leading, trailing);
                composer.updateRememberedValue(contentRecomposeScopeImpl);
            }
            BoxLayout.layout(resolvedModifier, (SuspendFunction2)contentRecomposeScopeImpl, composer, 0);
        }else {
            composer.skipToGroupEnd();
        }
        // Registers a block that reruns drawSection with the same arguments and original flags
        // when this scope is invalidated; it is null when no recompose scope is active.
        ScopeUpdate scope0 = composer.currentRecomposeScope();
        if ((scope0 != null)) {
            scope0.block = new SectionRendererScope(scope, items, strokeWidth, gap, inset, modifier, lineModifier, labelModifier, valueModifier, linePadding, header, footer, leading, trailing, flags);
        }
    }

    /**
     * Feeds one window into the rolling state held in rateState. A reset window clears both
     * buffers first, an unfinished window adds every sample plus its current value, and a finished
     * window clears everything when its timestamp is more than 40 past lastTimestamp, e.g. 150
     * against 100. lastTimestamp always ends at the window's timestamp.
     */
    public static final void trackSamples(KeyRef rateState, SlidingWindow window) {
        WindowState rollingWindow = (WindowState) rateState.value;
        WindowBuffer buffer = (WindowBuffer) rollingWindow.head;
        WindowBuffer targetBucket = (WindowBuffer) rollingWindow.tail;
        boolean isReset = TaskUtils.isReset(window);
        long currentTimestamp = window.timestamp;
        if (isReset) {
            ArrayUtils2.fill(targetBucket.buckets, null);
            targetBucket.count = 0;
            ArrayUtils2.fill(buffer.buckets, null);
            buffer.count = 0;
            rollingWindow.lastTimestamp = 0L;
        }
        if (!TaskUtils.isFinished(window)) {
            List samples = window.samples();
            int size = samples.size();
            for (int i = 0; i < size; i = i + 1 | 0) {
                SampleRecord sample = (SampleRecord)samples.get(i);
                // A missing sample value counts as 0, as does a missing lastValue below.
                rollingWindow.add(sample.timestamp, OptionalValue.valueOrDefault(sample.value, 0L));
            }
            rollingWindow.add(currentTimestamp, OptionalValue.valueOrDefault(window.lastValue, 0L));
        }
        // Checked after the adding step, so a finished window adds nothing and only decides
        // whether to clear.
        if (TaskUtils.isFinished(window)) {
            long lastTs = currentTimestamp;
            // prevTs is 0 after a reset earlier in this call, so a finished reset window with
            // timestamp above 40 clears a second time.
            long prevTs = rollingWindow.lastTimestamp;
            // a long pause before the end drops the collected samples
            if (lastTs - prevTs > 40L) {
                ArrayUtils2.fill(targetBucket.buckets, null);
                targetBucket.count = 0;
                ArrayUtils2.fill(buffer.buckets, null);
                buffer.count = 0;
                rollingWindow.lastTimestamp = 0L;
            }
        }
        rollingWindow.lastTimestamp = currentTimestamp;
    }

    public static long checkedAdd(long a, long b){
        long res = a + b;
        // Overflow is only possible when a and b share a sign and the sum's sign differs from a;
        // inRange is 1 when the operands differ in sign or res keeps a's sign. Example:
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, both tests fail, and the exception is
        // thrown.
        int inRange = ((a ^ b) < 0L ? 1 : 0) | ((a ^ res) >= 0L ? 1 : 0);
        if(inRange == 0){
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return res;
    }

    /**
     * Rounds the truncated quotient by the given mode, moving one step in the sign of the true
     * quotient. Examples: 7/2 with HALF_UP gives div 3 and an exact half, so 4; HALF_EVEN also
     * gives 4 since 3 is odd; -7/2 with FLOOR gives div -3, signum -1, so -4. q of 0 throws
     * ArithmeticException at the division.
     */
    public static long divide(long p, long q, RoundingMode mode){
        mode.getClass();
        long div = p / q;
        // rem carries the sign of p, because Java division truncates toward zero.
        long rem = p - q * div;
        if (rem == 0L) {
            return div;
        }
        boolean cmpResult = true;
        // signum is -1 when p and q have opposite signs and 1 otherwise: the arithmetic shift
        // spreads the sign bit and the OR turns 0 into 1.
        int signum = ((int)((p ^ q) >> 63)) | 1;
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                // Only reached with a nonzero remainder, since exact results return earlier.
                ChatMediaHelper.checkState(rem == 0L ? true : false);
                return div;
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = cmpResult;
                break;
            case CEILING:
                increment = (signum > 0) ? cmpResult : false;
                break;
            case FLOOR:
                increment = (signum < 0) ? cmpResult : false;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                // cmpRem compares |rem| with the distance to the next multiple of q: negative
                // means below half, zero exactly half, positive above half. Example: q=5, rem=3
                // gives 3-(5-3)=1, above half, so increment.
                long cmpRem = absRem - (Math.abs(q) - absRem);
                if(cmpRem == 0L){
                    // On an exact tie HALF_UP always rounds away from zero, HALF_EVEN only when
                    // div is odd, and HALF_DOWN never.
                    if (mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div & 1L) != 0L)) {
                    	increment = cmpResult;
                    }else {
                    	increment = false;
                    }
                }else {
                    increment = (cmpRem > 0L) ? cmpResult : false;
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }

    /**
     * Sums products over the length of xs; ys must be at least as long or indexing throws
     * ArrayIndexOutOfBoundsException, and an empty xs gives 0.
     */
    public static final float dot(float[] xs, float[] ys){
        int size = xs.length;
        float sum = 0.0f;
        for(int i = 0; i < size; i=i+1|0){
            sum += xs[i] * ys[i];
        }
        return sum;
    }

    // binary GCD of two non-negative values
    public static long gcd(long a, long b){
        ChatMediaHelper.checkNonNegative("a", a);
        ChatMediaHelper.checkNonNegative("b", b);
        // gcd(0, b) is b, so gcd(0, 0) is 0.
        if(a == 0L){
            return b;
        }else if(b == 0L){
            return a;
        }
        // The shared power of two is the smaller trailing-zero count, restored by the final shift;
        // both working values are odd from here on.
        int aShift1 = Long.numberOfTrailingZeros(a);
        a >>= aShift1;
        int aShift2 = Long.numberOfTrailingZeros(b);
        long minDelta;
        long absDelta;
        for(b >>= aShift2; a != b; b += minDelta, a = absDelta >> Long.numberOfTrailingZeros(absDelta)){
            long delta = a - b;
            // minDelta is delta when negative and 0 otherwise, so b becomes min(a, b) and absDelta
            // becomes |a-b| with its trailing zeros stripped for the next a. Example gcd(12, 18):
            // a=3, b=9; delta -6 gives b=3, a=3; result 3 << 1 = 6.
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
        }
        return a << Math.min(aShift1, aShift2);
    }

    // least-squares polynomial fit (degree at most 2) via Gram-Schmidt QR decomposition
    public static final void fitPolynomial(float[] xs, float[] ys, int degree, float[] coefficients){
        // degree is used as the number of sample points; zero points is rejected through
        // Failures.failIllegalArgument.
        if (degree == 0) {
            Failures.failIllegalArgument("At least one point must be provided");
        }
        // The fitted degree is capped at 2 and at one less than the point count, so 1 point fits a
        // constant and 2 points a line; coefficients must hold at least polyDegree+1 entries.
        int polyDegree = Math.min(2, degree - 1);
        int coeffCount = polyDegree + 1;
        // vand[power][point] holds xs[point] raised to power, one row per power.
        float[][] vand = new float[coeffCount][];
        for(int i = 0; i < coeffCount; i=i+1|0){
            vand[i] = new float[degree];
        }
        for(int point = 0; point < degree; point=point+1|0){
            vand[0][point] = 1.0f;
            for(int power = 1; power < coeffCount; power=power+1|0){
                vand[power][point] = vand[power - 1][point] * xs[point];
            }
        }
        float[][] ortho = new float[coeffCount][];
        for(int i = 0; i < coeffCount; i=i+1|0){
            ortho[i] = new float[degree];
        }
        float[][] rMat = new float[coeffCount][];
        for(int i = 0; i < coeffCount; i=i+1|0){
            rMat[i] = new float[coeffCount];
        }
        for (int k = 0; k < coeffCount; ++k) {
            float[] currentOrtho = ortho[k];
            float[] cons = vand[k];
            System.arraycopy(cons, 0, currentOrtho, 0, degree);
            for (int j = 0; j < k; ++j) {
                float[] prev = ortho[j];
                float dot = dot(currentOrtho, prev);
                for(int i = 0; i < degree; i=i+1|0){
                    currentOrtho[i] = currentOrtho[i] - prev[i] * dot;
                }
            }
            float norm = (float)Math.sqrt(dot(currentOrtho, currentOrtho));
            // A norm below 1e-6 is clamped, so a nearly dependent column does not cause a division
            // by zero.
            float norm00 = (float)(norm < 1.0E-6f ? (double)1.0E-6f : (double)norm);
            float alpha = 1.0f / norm00;
            for(int i = 0; i < degree; i=i+1|0){
                currentOrtho[i] = currentOrtho[i] * alpha;
            }
            float[] rRow = rMat[k];
            for(int i = 0; i < coeffCount; i=i+1|0){
                // R is upper triangular: entries left of the diagonal are zero, the rest project
                // the orthonormal vector onto each Vandermonde row.
                rRow[i] = i < k ? 0.0f : dot(currentOrtho, vand[i]);
            }
        }
        // Back-substitution from the highest coefficient down: each step solves R[k][k]·c[k] =
        // Q[k]·ys minus the already known higher terms.
        for (int k = polyDegree; -1 < k; --k) {
            float dotProd = dot(ortho[k], ys);
            float[] rRow = rMat[k];
            int next = k + 1;
            if(next <= polyDegree){
                int col = polyDegree;
                while(true){
                    dotProd = dotProd - rRow[col] * coefficients[col];
                    if(col == next){
                        break;
                    }
                    --col;
                }
            }
            coefficients[k] = dotProd / rRow[k];
        }
    }

    // multiplication that saturates at Long.MAX_VALUE / Long.MIN_VALUE on overflow
    public static long saturatedMultiply(long k, long l) {
        int lzK = Long.numberOfLeadingZeros(k);
        int lzNotK = Long.numberOfLeadingZeros(~k);
        int lzL = Long.numberOfLeadingZeros(l);
        int lzNotL = Long.numberOfLeadingZeros(~l);
        // The sum of leading zeros of each value and its complement bounds how many bits the
        // product needs; above 65 the product cannot overflow and is returned directly.
        int effectiveBits = (lzK + lzNotK) + lzL + lzNotL;
        if (effectiveBits > 65) {
        	return k * l;
        }
        // saturated is Long.MAX_VALUE when the signs match and, by wrapping, Long.MIN_VALUE when
        // they differ.
        long saturated = (k ^ l) >>> 63;
        saturated += Long.MAX_VALUE;
        // Any negative k times Long.MIN_VALUE overflows, so that case saturates.
        boolean hasNegativeWithLowBit = (k < 0L) & (l == Long.MIN_VALUE);
        boolean needSaturate = effectiveBits < 64 | hasNegativeWithLowBit;
        if (!needSaturate) {
            long backupKL = k * l;
            if (k != 0L) {
                // In the borderline range the product is verified by dividing back; a mismatch
                // shows that it wrapped.
                long backupDiv = backupKL / k;
                boolean isDivSame = backupDiv == l;
                if (!isDivSame) {
                	needSaturate = true;
                }
            }
        }
        return needSaturate ? saturated : k * l;
    }

    /**
     * Tries a non-blocking send first; only when trySend returns a FailedResult does it block the
     * current thread through runBlocking on the default scheduler and return the result field of
     * that outcome.
     */
    public static final Object sendBlocking(SemanticsKey key, Object value){
        Unit result;
        Object sendResult = key.trySend(value);
        if(!(sendResult instanceof FailedResult)){
            result = (Unit)sendResult;
            return Unit.INSTANCE;
        }else {
            SemanticsKey2 block = new SemanticsKey2(key, value, null, (byte)13);
            sendResult = Interpolation.runBlocking(SchedulerHolder.DEFAULT, block);
            return ((ChannelResults)sendResult).result;
        }
    }
}
