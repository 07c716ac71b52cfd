package unnamed;

public abstract class SelectionHandles {
   public static final SemanticsPropertyKey selectionHandleInfoKey = new SemanticsPropertyKey("SelectionHandleInfo");

   // Moves the packed (x, y) float offset up by one pixel.
   public static final long adjustedHandleOffset(long offset) {
      float x = Float.intBitsToFloat((int) (offset >> 32));
      float y = Float.intBitsToFloat((int) (offset & 4294967295L)) - 1.0F;
      long xBits = Float.floatToRawIntBits(x);
      // x keeps its raw bits. y's bits are masked to the low half so a set sign bit cannot
      // overwrite x.
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }
}
