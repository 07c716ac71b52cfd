package unnamed;

import android.content.Intent;

/**
 * Base for contracts that build an Intent from an input and parse a result Intent and result code
 * back into a value. createResult returns null unless a subclass supplies an immediate result.
 */
public abstract class IntentResultContract {
   public static Holder sharedHandler;
   public final byte variant;

   public IntentResultContract(byte variant) {
      this.variant = variant;
   }

   public abstract Intent buildIntent(ComponentHost host, Object input);

   public ImmediateResult createResult(ComponentHost host, Object input) {
      return null;
   }

   public abstract Object getPayload();

   public abstract Object parseResult(Intent intent, int resultCode);

   @Override
   public String toString() {
      // Only variant 2 prints its payload. Every other variant uses the default Object text.
      switch (this.variant) {
         case 2:
            return this.getPayload().toString();
         default:
            return super.toString();
      }
   }
}
