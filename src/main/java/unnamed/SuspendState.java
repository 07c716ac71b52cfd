package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendState extends ContinuationBase {
   public CoroutineScope state;
   public Object result;
   public int label;

   public SuspendState(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Suspension.run((CoroutineScope)null, (Continuation)this);
   }
}
