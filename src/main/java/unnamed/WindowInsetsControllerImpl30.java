/*
 * Switches the light navigation bar and light status bar appearance through the platform
 * WindowInsetsController held by the base class.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerImpl30 extends ToastCustomizer {
    public WindowInsetsControllerImpl30(Window window) {
        super(window);
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        // The second argument is the mask of flags to change: 16 is the light navigation bars
        // flag, so passing 0 clears it and passing 16 sets it, leaving the other appearance flags
        // alone.
        if (!z) {
            ((WindowInsetsController) this.controller).setSystemBarsAppearance(0, 16);
        } else {
            ((WindowInsetsController) this.controller).setSystemBarsAppearance(16, 16);
        }
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        // Works like the method above with 8, the light status bars flag.
        if (!z) {
            ((WindowInsetsController) this.controller).setSystemBarsAppearance(0, 8);
        } else {
            ((WindowInsetsController) this.controller).setSystemBarsAppearance(8, 8);
        }
    }
}
