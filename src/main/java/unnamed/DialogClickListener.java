/*
 * Dialog button listener that sends a fixed value to its callback, chosen by the mode byte. Mode 0
 * sends HostVisibility.Shown, mode 1 sends ConsentResult.Proceed, and any other mode sends
 * ConsentResult.Decline. The index of the clicked button is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte mode;
    public final Callback3 callback;

    public DialogClickListener(Callback3 callback3, byte b) {
        this.mode = b;
        this.callback = callback3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.mode;
        Callback3 callback3 = this.callback;
        switch (b) {
            case 0:
                callback3.invoke(HostVisibility.Shown);
                return;
            case 1:
                callback3.invoke(ConsentResult.Proceed);
                return;
            default:
                callback3.invoke(ConsentResult.Decline);
                return;
        }
    }
}
