// Stand-in for androidx.compose.animation.core AnimationState (renamed): an animation's current value and velocity,
// its last frame time and whether it runs.
package unnamed;

public class AnimationState {
    public Object value;
    public Object velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    @Override
    public String toString() {
        return "AnimationState(value=" + value + ", velocity=" + velocity + ", isRunning=" + isRunning
                + ", lastFrameTimeNanos=" + lastFrameTimeNanos + ", finishedTimeNanos=" + finishedTimeNanos + ')';
    }
}
