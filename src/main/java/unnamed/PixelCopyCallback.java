/*
 * Receives the PixelCopy completion for one bitmap. When owner.s() is a PendingState, it passes
 * copyResult and a BitmapCallback wrapping the bitmap to owner.C; otherwise it recycles the
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
   public final lq0 owner;
   public final Bitmap bitmap;

   public PixelCopyCallback(lq0 owner, Bitmap bitmap) {
      this.owner = owner;
      this.bitmap = bitmap;
   }

   @Override
   public final void onPixelCopyFinished(int copyResult) {
      if (this.owner.s() instanceof PendingState) {
         lq0 continuation = this.owner;
         continuation.C(copyResult, new BitmapCallback(this.bitmap, (byte) 0));
      } else {
         this.bitmap.recycle();
      }

   }
}
