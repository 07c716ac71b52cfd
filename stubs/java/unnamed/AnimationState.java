// Stand-in for androidx.compose.animation.core AnimationState (renamed): an animation's current value and velocity,
// its last frame time and whether it runs.
package unnamed;

public class AnimationState {
    public Object value;
    public Object velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationState(Object initialValue, Object initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos,
            boolean isRunning) {
        this.value = initialValue;
        this.velocity = initialVelocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "AnimationState(value=" + value + ", velocity=" + velocity + ", isRunning=" + isRunning
                + ", lastFrameTimeNanos=" + lastFrameTimeNanos + ", finishedTimeNanos=" + finishedTimeNanos + ')';
    }
}
