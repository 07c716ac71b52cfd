// Stand-in for androidx.compose.animation.core AnimationEndReason: why an animation ended.
package unnamed;

public enum AnimationEndReason {
    BoundReached,
    Finished
}
