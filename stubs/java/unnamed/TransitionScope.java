// Stand-in for androidx.compose.animation AnimatedContentTransitionScope (renamed): the receiver of a transitionSpec.
package unnamed;

public interface TransitionScope {
}
