// Stand-in for androidx.compose.animation AnimatedVisibilityScope (renamed): what AnimatedVisibility's content is
// called on.
package unnamed;

public interface AnimScope {
    /** The one scope the stand-in hands to content. */
    AnimScope INSTANCE = new AnimScope() {
    };
}
