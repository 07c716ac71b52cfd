// Stand-in for androidx.compose.animation Fade (renamed): the fade part of an enter/exit transition's TransitionData,
// the alpha it fades from/to and its animation spec; nothing animates in the stand-in.
package unnamed;

import java.util.Objects;

public class FadeTransition {
    public final float alpha;
    public final Object animationSpec;

    public FadeTransition(float alpha, Object animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FadeTransition && Float.compare(alpha, ((FadeTransition) other).alpha) == 0
                && Objects.equals(animationSpec, ((FadeTransition) other).animationSpec);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alpha) * 31 + Objects.hashCode(animationSpec);
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + alpha + ", animationSpec=" + animationSpec + ')';
    }
}
