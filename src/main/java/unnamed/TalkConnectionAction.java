/*
 * Draws a gauge onto a DrawScope: a 240-degree arc, then, when the state's fraction is set, a
 * needle rotated to that fraction and a center dot. The whole drawing is shifted down by an eighth
 * of the height. Each canvas transform is undone in a finally block, so an exception leaves the
 * canvas as it was.
 */
package unnamed;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

/**
 * Draws a gauge (its realtime-talk kind is CreateSessionCallback now).
 */
public final class TalkConnectionAction implements Callback3 {
    public final long key;
    public final Object owner;
    public final long token;
    public final byte kind;

    /**
     * Always sets kind 0, so run takes its single default branch.
     */
    public TalkConnectionAction(long sessionKey, GaugeState callback, long sessionToken) {
        this.kind = (byte) 0;
        this.key = sessionKey;
        this.owner = callback;
        this.token = sessionToken;
    }

    @Override
    public final Object run(Object gesture) {
        // key is the arc color and token the needle and dot color.
        byte kind = this.kind;
        long key = this.key;
        Object variant = this.owner;
        long symbolId = this.token;

        switch (kind) {
            default: {
                GaugeState callback = (GaugeState) variant;
                DrawScope scope = (DrawScope) gesture;
                scope.getClass();
                float strokeWidth = scope.toPx(1.5f);
                float needleWidth = scope.toPx(2.0f);
                // The low 32 bits of the packed size, read as a float, give the height; an eighth
                // of it is the downward shift.
                float offsetY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 8.0f;
                ((Clock2) scope.getDrawContext().primary).translate(0.0f, offsetY);
                try {
                    StrokeStyle stroke = new StrokeStyle(1, strokeWidth, 0, 0.0f, 26);
                    // The arc starts at 150 degrees and sweeps 240, ending at 390, which is 30
                    // degrees.
                    DrawScope.drawArc(scope, key, 150.0f, 240.0f, 0L, 0L, stroke, 880);

                    Number fraction = callback.fraction;
                    // Maps the fraction onto the arc: 0 gives 150 degrees, 0.5 gives 270 and 1
                    // gives 390. A null fraction draws neither needle nor dot.
                    Number angle = fraction != null ? Float.valueOf((fraction.floatValue() * 240.0f) + 150.0f) : null;
                    if (angle != null) {
                        float angleValue = angle.floatValue();
                        long pivot = scope.getCenter();
                        SessionState tracker = scope.getDrawContext();
                        long origDuration = tracker.getTotalDuration();
                        // The canvas state and the context's total duration are saved here and
                        // restored in the finally, so the rotation cannot leak into the dot or
                        // into later drawing.
                        tracker.getAndUpdate().save();

                        try {
                            ((Clock2) tracker.primary).rotate(angleValue, pivot);
                            long center = scope.getCenter();
                            float needleLength = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.82f;
                            float centerY = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                            // Packs needleLength into the high half and centerY into the low half.
                            // The end point lies at 0.82 of the width on the center row, so the
                            // line points along 0 degrees until the rotation turns it.
                            long needleEnd = (((long) Float.floatToRawIntBits(centerY)) & 0xffffffffL) | (((long) Float.floatToRawIntBits(needleLength)) << 32);
                            DrawScope.drawLine(scope, symbolId, center, needleEnd, needleWidth, 1, 480);
                        } finally {
                            tracker.getAndUpdate().restore();
                            tracker.setTotalDuration(origDuration);
                        }
                        float dotRadius = scope.toPx(1.25f);
                        long dotCenter = scope.getCenter();
                        // The dot is drawn after the restore, at the unrotated center.
                        DrawScope.drawCircle(scope, symbolId, dotRadius, dotCenter, 0.0f, null, 120);
                    }
                } finally {
                    ((Clock2) scope.getDrawContext().primary).translate(-0.0f, -offsetY);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
