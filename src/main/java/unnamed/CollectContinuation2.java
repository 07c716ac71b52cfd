package unnamed;

/**
 * Continuation frame for FloatAnimator.animateBy. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and calls animateBy again with this same frame.
 */
public final class CollectContinuation2 extends Continuation2 {
   public FloatBox ref;
   public Object result;
   public int label;
   public final FloatAnimator animator;

   public CollectContinuation2(FloatAnimator animator, Continuation2 completion) {
      super(completion);
      this.animator = animator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.animator.animateBy(0.0F, this);
   }
}
