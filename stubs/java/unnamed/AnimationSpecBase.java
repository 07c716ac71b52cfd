// Stand-in for androidx.compose.animation.core AnimationSpec (renamed alias; FiniteAnimationSpec).
package unnamed;

public interface AnimationSpecBase extends AnimationSpec {
}
