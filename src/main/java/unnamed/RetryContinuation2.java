package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends ContinuationBase {
   public Object L$0;
   public TaskScope L$1;
   public Object L$2;
   public Object result;
   public int label;

   public RetryContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return VectorLog.collectWithScope(null, null, null, null, (Continuation) this);
   }
}
