// Stand-in for androidx.core.view WindowInsetsControllerCompat.Impl (renamed), the base its Impl30 extends: the window's
// platform insets controller; the light-bar setters do nothing here, as the base Impl's do.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class ToastCustomizer {
    public final WindowInsetsController controller;

    protected ToastCustomizer(Window window) {
        this.controller = window.getInsetsController();
    }

    public void setLightStatusBars(boolean light) {
    }

    public void setLightNavigationBars(boolean light) {
    }
}
