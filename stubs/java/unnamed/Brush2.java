// Stand-in for androidx.compose.animation EnterTransition (renamed): another name of the enter transition; tint(other)
// is plus(other), see EnterTransition.
package unnamed;

public class Brush2 extends EnterTransition {
    public Brush2(TransitionData data) {
        super(data);
    }

    public Brush2 tint(EnterTransition enter) {
        return new Brush2(plus(enter).data);
    }
}
