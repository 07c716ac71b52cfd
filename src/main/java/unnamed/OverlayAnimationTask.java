/*
 * A Runnable that animates the top action bar of an ActionBarOverlayLayout. Mode 0 slides the bar
 * back to translation 0, and any other mode slides it up by its own height. Each run first halts
 * the layout's hide-offset animations. It then stores the new animator in the layout with the top
 * animator listener attached.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationTask implements Runnable {
    public final byte mode; // 0 = show, otherwise hide

    public final ActionBarOverlayLayout layout;

    public OverlayAnimationTask(ActionBarOverlayLayout layout, byte mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ActionBarOverlayLayout layout = this.layout;

        switch (mode) {
            case 0: {
                // Halting first keeps the old animator and the new one from driving the same view
                // together.
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0f)
                        .setListener(layout.mTopAnimatorListener);
                return;
            }
            default: {
                layout.haltActionBarHideOffsetAnimations();
                // A negative height moves the bar fully above its place; a height of 56 gives -56.
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate()
                        .translationY(-layout.mActionBarTop.getHeight())
                        .setListener(layout.mTopAnimatorListener);
                return;
            }
        }
    }
}
