/*
 * A KindProvider whose answers do not depend on its stored kind byte: getMinValue and getMaxValue
 * both return 0, getExtras returns the shared ConnectionState.extras map, and release does
 * nothing.
 */
package unnamed;

import java.util.Map;

public final class ByteKindProvider implements KindProvider {
   public final byte kind;

   private final void clearState() {
   }

   private final void resetState() {
   }

   public ByteKindProvider(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int getMinValue() {
      byte kind = this.kind;
      return 0;
   }

   @Override
   public final int getMaxValue() {
      byte kind = this.kind;
      return 0;
   }

   @Override
   public final Map getExtras() {
      byte kind = this.kind;
      return ConnectionState.extras;
   }

   @Override
   public final void release() {
      byte kind = this.kind;
   }
}
