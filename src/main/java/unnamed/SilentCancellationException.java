/*
 * Cancellation exception whose stack trace is set from a preset array chosen by kind.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class SilentCancellationException extends CancellationException {
   public final byte kind;

   public SilentCancellationException(String message, byte kind) {
      // Set before super() so that fillInStackTrace, called from the Throwable constructor, sees it.
      this.kind = kind;
      super(message);
   }

   @Override
   public final Throwable fillInStackTrace() {
      // No live stack is walked here: kind 0 and kind 1 each pick their own array, and any other
      // value uses the fallback.
      switch (this.kind) {
         case 0:
            setStackTrace(PrimaryTrace.ELEMENTS);
            return this;
         case 1:
            setStackTrace(SecondaryTrace.ELEMENTS);
            return this;
         default:
            setStackTrace(FallbackTrace.ELEMENTS);
            return this;
      }
   }
}
