/*
 * Three visibility phases, whose ordinals follow declaration order: PreEnter 0, Visible 1,
 * PostExit 2.
 */
package unnamed;

public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit;

    VisibilityState() {
    }
}
