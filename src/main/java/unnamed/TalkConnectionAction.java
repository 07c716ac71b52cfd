package unnamed;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

/**
 * Kind 0 draws a gauge. Any other kind runs the given callback only while the talk session it was
 * created for is still current.
 */
public final class TalkConnectionAction implements Callback3 {
    public final long key;
    public final Object owner;
    public final long token;
    public final byte kind;

    public TalkConnectionAction(long sessionKey, GaugeState callback, long sessionToken) {
        this.kind = (byte) 0;
        this.key = sessionKey;
        this.owner = callback;
        this.token = sessionToken;
    }

    public TalkConnectionAction(StateHolder3 stateHolder, long state, long currentState) {
        this.kind = (byte) 1;
        this.owner = stateHolder;
        this.key = state;
        this.token = currentState;
    }

    @Override
    public final Object run(Object gesture) {
        // For kind 0, key is the arc color and token the needle and dot color. Otherwise they are
        // the connection id and session generation to match.
        byte kind = this.kind;
        long key = this.key;
        Object variant = this.owner;
        long symbolId = this.token;

        switch (kind) {
            case 0: {
                GaugeState callback = (GaugeState) variant;
                DrawScope scope = (DrawScope) gesture;
                scope.getClass();
                float strokeWidth = scope.toPx(1.5f);
                float needleWidth = scope.toPx(2.0f);
                // The low 32 bits of the packed size hold the height's float bits. The gauge
                // shifts down by an eighth of it, so a height of 80 moves it by 10.
                float offsetY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 8.0f;
                ((Clock2) scope.getDrawContext().primary).translate(0.0f, offsetY);
                try {
                    StrokeStyle stroke = new StrokeStyle(1, strokeWidth, 0, 0.0f, 26);
                    DrawScope.drawArc(scope, key, 150.0f, 240.0f, 0L, 0L, stroke, 880);

                    Number fraction = callback.fraction;
                    // The needle angle spans the arc: fraction 0 gives 150, 1 gives 390 and 0.5
                    // gives 270. A null fraction draws the arc only.
                    Number angle = fraction != null ? Float.valueOf((fraction.floatValue() * 240.0f) + 150.0f) : null;
                    if (angle != null) {
                        float angleValue = angle.floatValue();
                        long pivot = scope.getCenter();
                        SessionState tracker = scope.getDrawContext();
                        long origDuration = tracker.getTotalDuration();
                        tracker.getAndUpdate().save();

                        // The saved state and total duration are put back in finally, even if
                        // drawing the needle throws.
                        try {
                            ((Clock2) tracker.primary).rotate(angleValue, pivot);
                            long center = scope.getCenter();
                            float needleLength = Float.intBitsToFloat((int) (scope.getSize() >> 32)) * 0.82f;
                            float centerY = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                            long needleEnd = (((long) Float.floatToRawIntBits(centerY)) & 0xffffffffL) | (((long) Float.floatToRawIntBits(needleLength)) << 32);
                            DrawScope.drawLine(scope, symbolId, center, needleEnd, needleWidth, 1, 480);
                        } finally {
                            tracker.getAndUpdate().restore();
                            tracker.setTotalDuration(origDuration);
                        }
                        float dotRadius = scope.toPx(1.25f);
                        long dotCenter = scope.getCenter();
                        DrawScope.drawCircle(scope, symbolId, dotRadius, dotCenter, 0.0f, null, 120);
                    }
                } finally {
                    ((Clock2) scope.getDrawContext().primary).translate(-0.0f, -offsetY);
                }
                return Unit.INSTANCE;
            }
            default: {
                StateHolder3 holder = (StateHolder3) variant;
                ActionCallback callback2 = (ActionCallback) gesture;
                Object lock = holder.lock;
                synchronized (lock) {
                    // The check and the callback run under the same lock. A changed id or
                    // generation, disabled talk or a released holder cancels instead.
                    if (key != holder.connectionId.get() || symbolId != holder.sessionGeneration.get() || !((Boolean) holder.talkEnabled.getValue()).booleanValue() || holder.released) {
                        throw new CancellationException("realtime talk stopped while connecting");
                    }
                    callback2.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
