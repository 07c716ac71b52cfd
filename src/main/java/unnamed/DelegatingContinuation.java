/*
 * Continuation that forwards every result to a RetryContinuation2 and reports that delegate as its
 * caller frame, while supplying its own coroutine context instead of the delegate's.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation implements Continuation, CallerFrame {
   public final RetryContinuation2 delegate;
   public final CoroutineContext context;

   public DelegatingContinuation(RetryContinuation2 delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CallerFrame getCallerFrame() {
      // Stack walking through this continuation continues at the delegate.
      return this.delegate;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }
}
