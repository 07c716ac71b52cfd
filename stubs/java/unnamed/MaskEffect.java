// Stand-in for androidx.compose.animation ExitTransition (renamed): another name of the exit transition, see ExitTransition.
package unnamed;

public class MaskEffect extends ExitTransition {
    public MaskEffect(TransitionData data) {
        super(data);
    }
}
