/*
 * Implements a Callback3 whose apply runs one of three bodies. Variant 0 turns a density into a
 * packed x,y position for a measured box near a Bounds, kept inside a container. Variant 1 turns a
 * frame time into a repeating progress fraction. Any other variant updates a visibility tracker
 * from a coordinator's anchor and places the measured item at the tracker's candidate rectangle.
 * Variant 0 returns a PackedIntPair, the others return Unit.
 */
package unnamed;

import android.util.Log;

/**
 * One callback class whose variant selects the body. arg1 means something different in each case:
 * packed container size, period in milliseconds or tracker size.
 */
public final class LambdaAdapter implements Callback3 {
    public final byte variant;
    public final long arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Builds variant 0; the Bounds goes into arg3 and the size state into arg2, opposite to the
     * parameter order.
     */
    public LambdaAdapter(long arg1, Bounds arg3, MutableState2 arg2) {
        this.variant = 0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    /**
     * Used for the other variants; the caller supplies the variant byte directly.
     */
    public LambdaAdapter(Object arg3, long arg1, Object arg2, byte variant) {
        this.variant = variant;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // unnamed.Callback3
    public final Object apply(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        long value = this.arg1;
        switch (this.variant) {
            case 0: {
                Bounds bounds = (Bounds) this.arg3;
                DerivedState sizeState = (MutableState2) this.arg2;
                DensityUnits density = (DensityUnits) obj;
                int gap = density.dpToRoundedPx(10.0F);
                int margin = density.dpToRoundedPx(8.0F);
                // sizes and positions are packed: x/width in the high 32 bits, y/height in the low 32 bits
                int width = (int) (((Measured) sizeState.getValue()).packedSize >> 32);
                int height = (int) (((Measured) sizeState.getValue()).packedSize & 0xffffffffL);
                // Right-most allowed x is container width minus box width minus margin; if the box
                // is too wide this falls below margin and is raised to margin, pinning the box to
                // the left edge.
                int maxXRaw = (int) (value >> 32) - width - margin;
                int maxX = maxXRaw < margin ? margin : maxXRaw;
                // Centers the box on the bounds' center x, then clamps into margin..maxX. Example:
                // center 500, width 200, margin 21, container 1080 gives 400, inside 21..859.
                int x = MathUtils.clamp(NumericUtils.roundToInt(Float.intBitsToFloat((int) (bounds.center() >> 32)) - width / 2.0F), margin, maxX);
                float above = bounds.top - height;
                float gapPx = gap;
                int yAbove = NumericUtils.roundToInt(above - gapPx);
                // Prefers the box above the bounds with the gap; if that would pass the top
                // margin, it flips below the bounds' bottom.
                int y = yAbove < margin ? NumericUtils.roundToInt(bounds.bottom + gapPx) : yAbove;
                int maxYRaw = (int) (value & 0xffffffffL) - height - margin;
                // Clamps y into margin..(container height - height - margin) and packs x high, y
                // low; masking y keeps its sign bits out of x's half.
                long packed = MathUtils.clamp(y, margin, maxYRaw < margin ? margin : maxYRaw) & 0xffffffffL | (long) x << 32;
                return new PackedIntPair(packed);
            }
            case 1: {
                CacheEntry2 entry = (CacheEntry2) this.arg3;
                ProgressTarget target = (ProgressTarget) this.arg2;
                long frameTime = (Long) obj;
                long start = entry.startNanos;
                // Long.MIN_VALUE marks an unset start, so the first frame becomes the time origin
                // and yields fraction 0.
                if (start == Long.MIN_VALUE) {
                    entry.startNanos = frameTime;
                    start = frameTime;
                }
                // arg1 is in milliseconds and frame times in nanoseconds; the modulo wraps each
                // period. Example: period 1000 ms and 1.5 s elapsed gives 0.5. An arg1 of 0 makes
                // the long modulo throw ArithmeticException.
                long period = value * 1000000L;
                float fraction = (float) ((frameTime - start) % period) / period;
                TimingSpec timing = TimingDefaults.STANDARD;
                target.setFraction(fraction);
                return unit;
            }
            default: {
                PlacementNode node = (PlacementNode) this.arg3;
                MeasureContext measureContext = (MeasureContext) this.arg2;
                NodeCoordinatorBase nodeCoordinator = (NodeCoordinatorBase) obj;
                VisibilityTracker visibilityTracker = node.tracker;
                LayoutAnchor anchor = nodeCoordinator.anchor();
                DirectionMode direction = node.direction;
                direction.getClass();
                boolean disposed = visibilityTracker.disposed;
                OrderItem orderItem = null;
                // A disposed tracker is left untouched and nothing is placed.
                if (!disposed) {
                    // Without an anchor, a tracker still holding an earlier anchor is reset.
                    if (anchor == null) {
                        if (visibilityTracker.anchor != null) {
                            visibilityTracker.reset();
                        }
                    } else {
                        visibilityTracker.anchor = anchor;
                        visibilityTracker.size = value;
                        visibilityTracker.direction = direction;
                        visibilityTracker.update();
                        // The candidate becomes current only while attached and not disposed, and
                        // is placed only with positive width and height.
                        if (!visibilityTracker.disposed && visibilityTracker.attached) {
                            OrderItem candidate = visibilityTracker.candidate;
                            visibilityTracker.current = candidate;
                            if (candidate != null && candidate.width() > 0 && candidate.height() > 0) {
                                orderItem = candidate;
                            }
                        }
                    }
                }
                if (orderItem != null && !visibilityTracker.disposed) {
                    int itemWidth = orderItem.width();
                    int itemHeight = orderItem.height();
                    if (((itemHeight >= 0 ? 1 : 0) & (itemWidth >= 0 ? 1 : 0)) == 0) {
                        Checks.failArgument("width and height must be >= 0");
                    }
                    // Measures with fixed constraints equal to the item's size, so the child gets
                    // exactly that width and height, then places it at the item's left and top.
                    nodeCoordinator.place(measureContext.measure(ConstraintsFactory.create(itemWidth, itemWidth, itemHeight, itemHeight)), orderItem.left, orderItem.top, 0.0F);
                }
                return unit;
            }
        }
    }
}
