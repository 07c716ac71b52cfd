/*
 * Runnable whose kind byte picks one of two actions on a PopupHost. Kind 0 applies the feature
 * invalidations queued as bits in pendingFeatures, then clears them. Any other kind shows the
 * host's popup window and fades its content in. Both actions read and write the host's fields
 * directly.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final byte kind;
    public final PopupHost host;

    public PopupRunnable(PopupHost popupHost, byte kind) {
        this.kind = kind;
        this.host = popupHost;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        PopupHost popupHost = this.host;
        switch (kind) {
            case 0:
                // Apply the pending feature invalidations and clear them
                if ((popupHost.pendingFeatures & 1) != 0) {
                    popupHost.invalidateFeature(0);
                }
                if ((popupHost.pendingFeatures & 4096) != 0) {
                    popupHost.invalidateFeature(108);
                }
                popupHost.invalidatePosted = false;
                popupHost.pendingFeatures = 0;
                return;
            default:
                // Gravity 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL (48 | 7) at offset 0, 0.
                popupHost.popupWindow.showAtLocation(popupHost.contentView, 55, 0, 0);
                AnimatorCompat fadeAnimator = popupHost.fadeAnimator;
                // A fade still running from an earlier show is cancelled before a new one is set
                // up.
                if (fadeAnimator != null) {
                    fadeAnimator.cancel();
                }
                // Fades only when the decor is installed and its view is already laid out.
                // Otherwise the content becomes fully opaque and VISIBLE (0) at once.
                if (popupHost.decorInstalled) {
                    View decorView = popupHost.decorView;
                    if (decorView != null && decorView.isLaidOut()) {
                        popupHost.contentView.setAlpha(0.0f);
                        AnimatorCompat animator = ViewCompatAnimations.animate(popupHost.contentView);
                        animator.alpha(1.0f);
                        popupHost.fadeAnimator = animator;
                        animator.setListener(new ShowListener(this, (byte) 0));
                        return;
                    }
                }
                popupHost.contentView.setAlpha(1.0f);
                popupHost.contentView.setVisibility(0);
                return;
        }
    }
}
