/*
 * Collects an upstream flow through a DistinctCollector. The collector shares a mutable
 * previous-value holder that starts at a sentinel. collect returns the suspension marker while the
 * upstream is suspended, and Unit once it finishes.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class FlowDelegate implements ScopeConfig {
   public final ScopeConfig upstream;

   public FlowDelegate(ScopeConfig upstream) {
      this.upstream = upstream;
   }

   @Override
   public final Object collect(TaskQueue collector, Continuation continuation) {
      // A fresh holder is made for each collect call, so separate collectors never share the
      // previous value.
      ObjectRef previous = new ObjectRef();
      previous.element = RoomSupport.NULL_VALUE;
      DistinctCollector distinct = new DistinctCollector(this, previous, collector);
      Object result = this.upstream.collect(distinct, continuation);
      return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
