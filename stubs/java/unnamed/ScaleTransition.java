// Stand-in for androidx.compose.animation Scale (renamed): the scale part of an enter/exit transition's
// TransitionData, the scale it starts/ends at, the pivot (packed TransformOrigin) and its animation spec; nothing
// animates in the stand-in.
package unnamed;

import java.util.Objects;

public class ScaleTransition {
    public final float scale;
    public final long transformOrigin;
    public final Object animationSpec;

    public ScaleTransition(float scale, long transformOrigin, Object animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScaleTransition)) {
            return false;
        }
        ScaleTransition o = (ScaleTransition) other;
        return Float.compare(scale, o.scale) == 0 && transformOrigin == o.transformOrigin
                && Objects.equals(animationSpec, o.animationSpec);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(scale) * 31 + Long.hashCode(transformOrigin)) * 31 + Objects.hashCode(animationSpec);
    }

    @Override
    public String toString() {
        return "Scale(scale=" + scale + ", transformOrigin=" + transformOrigin + ", animationSpec=" + animationSpec
                + ')';
    }
}
