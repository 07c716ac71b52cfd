/*
 * Adapts the platform window-insets animation callbacks to a jd0. Each platform animation maps to
 * one d59 in animationStates. The d59 is created the first time the animation is seen and removed
 * in onEnd, so the same object reaches jd0 across onPrepare, onStart, onProgress and onEnd.
 * onProgress refills one reused list of running states, which jd0 sees only through a read-only
 * view.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter from the platform WindowInsetsAnimation.Callback to a jd0.
 */
public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final jd0 callback;
    public List readOnlyAnimations;
    public ArrayList runningAnimations;
    public final HashMap animationStates = new HashMap();

    public InsetsAnimationCallback(jd0 callback) {
        // The superclass constructor takes the dispatch mode, and here it is read from callback.d.
        super(callback.d);
        this.callback = callback;
    }

    /**
     * Lazily creates the d59 that wraps the animation in an i45 and keeps it in the map. Later
     * callbacks for the same animation then get the same state.
     */
    public final d59 getAnimationState(WindowInsetsAnimation animation) {
        HashMap map = this.animationStates;
        d59 animationState = (d59) map.get(animation);
        if (animationState == null) {
            animationState = new d59();
            // created and discarded
            new WindowInsetsAnimation(0, null, 0L);
            animationState.a = new i45(animation, (byte) 19);
            map.put(animation, animationState);
        }
        return animationState;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation animation) {
        // The state is fetched before its entry is removed. Any callback for this animation after
        // onEnd would create a fresh d59.
        this.callback.g(getAnimationState(animation));
        this.animationStates.remove(animation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation animation) {
        getAnimationState(animation);
        this.callback.j();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
        // The list is allocated once, sized by the first call's count, and later calls clear and
        // refill it. readOnlyAnimations is a view over this same list, so it stays valid and shows
        // the current contents.
        ArrayList mutableListOfRunningAnimations = this.runningAnimations;
        if (mutableListOfRunningAnimations == null) {
            ArrayList mutableListOfRunningAnimations2 = new ArrayList(runningAnimations.size());
            this.runningAnimations = mutableListOfRunningAnimations2;
            this.readOnlyAnimations = Collections.unmodifiableList(mutableListOfRunningAnimations2);
        } else {
            mutableListOfRunningAnimations.clear();
        }

        // Walks the platform list from last to first, so the states are added in reverse order.
        for (int size = runningAnimations.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) runningAnimations.get(size);
            d59 animationState = this.getAnimationState(windowInsetsAnimation);
            // The platform animation's fraction is copied onto the WindowInsetsAnimation held in
            // the state's a.d before jd0 sees it.
            float fraction = windowInsetsAnimation.getFraction();
            ((WindowInsetsAnimation) animationState.a.d).setFraction(fraction);
            this.runningAnimations.add(animationState);
        }

        // The platform insets are wrapped with w59.c for jd0.k, and the result is turned back into
        // WindowInsets with b().
        return this.callback.k(w59.c(null, insets), this.readOnlyAnimations).b();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        d59 animationState = this.getAnimationState(animation);
        // jd0 may replace the bounds. The d and h fields of the returned d28 become the lower and
        // upper bounds of the platform Bounds.
        d28 newBounds = this.callback.l(animationState, new d28(bounds));
        newBounds.getClass();
        return new WindowInsetsAnimation.Bounds(((s64) newBounds.d).c(), ((s64) newBounds.h).c());
    }
}
