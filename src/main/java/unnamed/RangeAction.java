/*
 * Carries an index pair and a kind and applies them in three ways: as a player event, as a call to
 * N on a target, or as two ints written under a code.
 */
package unnamed;

import android.os.RemoteException;

public final class RangeAction implements ValueConsumer, q15, EventConsumer {
   public final byte kind;
   public final int $index;
   public final int $toIndex;

   public RangeAction(int index, int toIndex, byte kind) {
      this.kind = kind;
      this.$index = index;
      this.$toIndex = toIndex;
   }

   @Override
   public void accept(Object event) {
      byte kind = this.kind;
      SurfaceEvent surfaceEvent = (SurfaceEvent)event;
      switch (kind) {
         // Kind 2 ignores both indexes.
         case 2:
            surfaceEvent.E0();
            ((gy2)surfaceEvent.a).b1();
            break;
         default:
            surfaceEvent.E0();
            gy2 player = (gy2)surfaceEvent.a;
            int toIndex = this.$toIndex;
            int index = this.$index;
            // A move onto itself is skipped; otherwise the one-item range [index, index+1) goes to
            // toIndex.
            if (index != toIndex) {
               player.I0(index, index + 1, toIndex);
            }
      }

   }

   @Override
   public void b(Object target) {
      int toIndex = this.$toIndex;
      ((z86)target).N(this.$index, toIndex);
   }

   @Override
   public void writeRange(BundleWriter writer, int code) throws RemoteException {
      writer.f(code, this.$index, this.$toIndex);
   }
}
