// Stand-in for androidx.compose.animation.core.MutableTransitionState (renamed; AnimatedVisibility's visibleState): the same
// state as the served-name stand-in.
package unnamed;

public class MutableTransitionState extends androidx.compose.animation.core.MutableTransitionState<Object> {
    public MutableTransitionState(Object initialState) {
        super(initialState);
    }
}
