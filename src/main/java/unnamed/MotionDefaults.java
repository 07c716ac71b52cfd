/*
 * Holds one shared ColorSpace2 value built from the default easing.
 */
package unnamed;

public abstract class MotionDefaults {
   public static final ColorSpace2 defaultSpec;

   static {
      defaultSpec = new ColorSpace2(15, Easings.DEFAULT, 2);
   }
}
