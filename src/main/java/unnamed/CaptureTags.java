/*
 * Holds an ArrayMap of tags; EMPTY shares one empty map, and toString always returns the same
 * fixed string.
 */
package unnamed;

import android.util.ArrayMap;

public class CaptureTags {
   public static final CaptureTags EMPTY = new CaptureTags(new ArrayMap<>());
   public final ArrayMap tags;

   public CaptureTags(ArrayMap tags) {
      this.tags = tags;
   }

   @Override
   public final String toString() {
      return "android.hardware.camera2.CaptureRequest.setTag.CX";
   }
}
