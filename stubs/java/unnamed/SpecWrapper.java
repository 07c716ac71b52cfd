// Stand-in for androidx.compose.animation Slide (renamed): the same slide as SlideTransition, under the name some
// callers construct it with.
package unnamed;

public class SpecWrapper extends SlideTransition {
    public SpecWrapper(Object slideOffset, Object animationSpec) {
        super(slideOffset, animationSpec);
    }
}
