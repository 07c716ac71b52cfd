/*
 * Passes a WindowLayoutComponent and a Clock2 straight to WindowLayoutBase and adds nothing of its
 * own.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowLayoutAdapter extends WindowLayoutBase {
   public WindowLayoutAdapter(WindowLayoutComponent component, Clock2 clock) {
      super(component, clock);
   }
}
