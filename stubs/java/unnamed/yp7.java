// Stand-in for androidx.compose.animation Slide (renamed): the same slide as SlideTransition, under the name some
// callers construct it with.
package unnamed;

public class yp7 extends SlideTransition {
    public yp7(Object slideOffset, Object animationSpec) {
        super(slideOffset, animationSpec);
    }
}
