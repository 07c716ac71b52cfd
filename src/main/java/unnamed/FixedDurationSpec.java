/*
 * Duration spec that always reports the duration given at construction. evaluate returns RUNNING
 * only when the input's state is 1, and FINISHED for every other state.
 */
package unnamed;

public final class FixedDurationSpec implements DurationSpec {
   public final long duration;

   public FixedDurationSpec(long duration) {
      this.duration = duration;
   }

   @Override
   public long getDuration() {
      return this.duration;
   }

   @Override
   public DurationResult evaluate(FrameInput input) {
      DurationResult result;
      if (input.state == 1) {
         result = DurationResult.RUNNING;
      } else {
         result = DurationResult.FINISHED;
      }

      return result;
   }
}
