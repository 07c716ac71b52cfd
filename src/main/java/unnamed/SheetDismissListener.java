package unnamed;

import android.content.DialogInterface;

/**
 * DialogInterface.OnDismissListener that passes HostVisibility.Shown to its callback whenever the dialog
 * is dismissed.
 */
public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final oa3 callback;

    public SheetDismissListener(oa3 callback) {
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dialogs report every dismissal here, including cancels. The argument is always
        // HostVisibility.Shown.
        this.callback.b(HostVisibility.Shown);
    }
}
