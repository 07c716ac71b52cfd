/*
 * Forwards a popup window's dismiss event to the dismiss method of the owning controller.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController owner;

    public PopupDismissListener(PopupController popupController) {
        this.owner = popupController;
    }

    @Override
    public final void onDismiss() {
        this.owner.dismiss();
    }
}
