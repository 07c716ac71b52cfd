// Stand-in for androidx.compose.animation.core AnimationSpec: how a value animates to its target (tween, spring).
package unnamed;

public interface AnimationSpec {
}
