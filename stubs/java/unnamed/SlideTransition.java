// Stand-in for androidx.compose.animation Slide (renamed): the slide part of an enter/exit transition's TransitionData,
// its offset function and animation spec; nothing animates in the stand-in.
package unnamed;

import java.util.Objects;

public class SlideTransition {
    public final Object slideOffset;
    public final Object animationSpec;

    public SlideTransition(Object slideOffset, Object animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlideTransition && Objects.equals(slideOffset, ((SlideTransition) other).slideOffset)
                && Objects.equals(animationSpec, ((SlideTransition) other).animationSpec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(slideOffset, animationSpec);
    }

    @Override
    public String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ')';
    }
}
