/*
 * Two shared continuation singletons that are selected by kind. ALREADY_RESUMED (kind 0) throws
 * IllegalStateException from both resumeWith and getContext, and its toString returns the same
 * message. RESUMED (kind 1) ignores any result and reports the empty coroutine context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class ContinuationState5 implements Continuation {
   public static final ContinuationState5 ALREADY_RESUMED = new ContinuationState5((byte)0);
   public static final ContinuationState5 RESUMED = new ContinuationState5((byte)1);
   public final byte kind;

   public ContinuationState5(byte kind) {
      this.kind = kind;
   }

   private final void ignore(Object value) {
   }

   @Override
   public final void resumeWith(Object result) {
      switch(this.kind) {
      case 0:
         // Resuming the kind-0 continuation always fails, whatever the result.
         throw new IllegalStateException("This continuation is already complete");
      default:
         return;
      }
   }

   @Override
   public final CoroutineContext getContext() {
      switch(this.kind) {
      case 0:
         String msg = "This continuation is already complete";
         throw new IllegalStateException(msg.toString());
      default:
         // Kind 1 reports EmptyContext.INSTANCE, so it carries no context elements.
         return EmptyContext.INSTANCE;
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 0:
         return "This continuation is already complete";
      default:
         return super.toString();
      }
   }
}
