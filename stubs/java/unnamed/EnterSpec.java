// Stand-in for androidx.compose.animation EnterTransition (renamed): the same enter transition under the name some
// callers give it.
package unnamed;

public class EnterSpec extends EnterTransition {
    public EnterSpec(TransitionData data) {
        super(data);
    }
}
