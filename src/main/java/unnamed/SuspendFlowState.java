package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class SuspendFlowState extends ContinuationBase {
   public Object result;
   public int position;
   public int count;
   public TagKey owner;
   public int labels;
   public ValueCollector collector;
   public List items;
   public UpdateSource source;
   public Source4 flow;

   public SuspendFlowState(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object resume(Object result) {
      this.result = result;
      this.labels |= Integer.MIN_VALUE;
      return FlowSupport.collectFlow((Source4)null, (ValueCollector)null, (TagKey)null, (UpdateSource)null, this);
   }
}
