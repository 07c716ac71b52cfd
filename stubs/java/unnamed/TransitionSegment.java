// Stand-in for androidx.compose.animation.core Transition.Segment (renamed): the state a transition leaves and the one it goes to.
package unnamed;

public final class TransitionSegment {
    private final Object initial;
    private final Object target;

    public TransitionSegment(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    public Object getInitial() {
        return initial;
    }

    public Object getTarget() {
        return target;
    }
}
