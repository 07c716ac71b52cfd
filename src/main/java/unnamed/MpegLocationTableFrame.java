/*
 * Value object for an ID3 MLLT (MPEG location lookup table) frame. It stores the spacing between
 * reference points in frames, bytes and milliseconds, plus per-reference deviation arrays for
 * bytes and milliseconds. Equality and hashing cover all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationTableFrame extends Id3Frame {
   public final int bytesBetweenReferences;
   public final int framesBetweenReferences;
   public final int[] bytesDeviations;
   public final int[] millisecondsDeviations;
   public final int millisecondsBetweenReferences;

   /**
    * The deviation arrays are stored by reference, so changing the caller's arrays later changes
    * this frame's equality and hash.
    */
   public MpegLocationTableFrame(int framesBetweenReferences, int bytesBetweenReferences, int millisecondsBetweenReferences, int[] bytesDeviations, int[] millisecondsDeviations) {
      super("MLLT");
      this.framesBetweenReferences = framesBetweenReferences;
      this.bytesBetweenReferences = bytesBetweenReferences;
      this.millisecondsBetweenReferences = millisecondsBetweenReferences;
      this.bytesDeviations = bytesDeviations;
      this.millisecondsDeviations = millisecondsDeviations;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other != null && MpegLocationTableFrame.class == other.getClass()) {
         MpegLocationTableFrame frame = (MpegLocationTableFrame) other;
         result = this.framesBetweenReferences == frame.framesBetweenReferences && this.bytesBetweenReferences == frame.bytesBetweenReferences && this.millisecondsBetweenReferences == frame.millisecondsBetweenReferences && Arrays.equals(this.bytesDeviations, frame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, frame.millisecondsDeviations);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int frames = this.framesBetweenReferences;
      int bytes = this.bytesBetweenReferences;
      int millis = this.millisecondsBetweenReferences;
      // Starts from 527 (17 × 31) and folds in the same fields as equals, so equal frames always
      // hash equally.
      return ((((527 + frames) * 31 + bytes) * 31 + millis) * 31 + Arrays.hashCode(this.bytesDeviations)) * 31 + Arrays.hashCode(this.millisecondsDeviations);
   }
}
