/*
 * Holds one shared ColorValue built from Unit.INSTANCE, created once when the class is
 * initialized.
 */
package unnamed;

import kotlin.Unit;

public abstract class Defaults6 {

   public static final ColorValue DEFAULT_COLOR;

   static {
      DEFAULT_COLOR = new ColorValue(Unit.INSTANCE);
   }
}
