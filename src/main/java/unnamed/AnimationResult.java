/*
 * Immutable pair of the state an animation ended in and the reason it ended; toString prints the
 * reason first, then the state.
 */
package unnamed;

public final class AnimationResult {
   public final AnimationState state;
   public final AnimationEndReason reason;

   public AnimationResult(AnimationState endState, AnimationEndReason endReason) {
      this.state = endState;
      this.reason = endReason;
   }

   @Override
   public String toString() {
      return "AnimationResult(endReason=" + this.reason + ", endState=" + this.state + ')';
   }
}
