/*
 * Animation update listener that redraws on every frame by invalidating the parent of the view
 * held in the animation state's AnimatorHolder.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InvalidateOnAnimationUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final OutboxStore animationState;
    public final View targetView;

    public InvalidateOnAnimationUpdate(OutboxStore animationState, View targetView) {
        this.animationState = animationState;
        this.targetView = targetView;
    }

    /**
     * The view is reached through animationState.delegate on each frame, so a replaced delegate
     * takes effect at once.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ((View)((AnimatorHolder)this.animationState.delegate).view.getParent()).invalidate();
    }
}
