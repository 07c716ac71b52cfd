/*
 * Forwards a dialog dismissal to the owning fragment. It passes the fragment's own current dialog,
 * not the DialogInterface it received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final FragmentBase fragment;

    public DialogDismissListener(FragmentBase fragmentBase) {
        this.fragment = fragmentBase;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FragmentBase fragmentBase = this.fragment;
        Dialog dialog = fragmentBase.dialog;
        // If the fragment no longer holds a dialog, the dismissal is dropped.
        if (dialog != null) {
            fragmentBase.onDismiss(dialog);
        }
    }
}
