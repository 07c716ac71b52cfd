/*
 * Tracks whether the app's UI has been hidden and reports changes to registered listeners through
 * their handlers. A memory-trim callback at the UI-hidden level sets a pending flag and broadcasts
 * true. The next activity creation or resumption clears the flag and broadcasts false.
 * Compare-and-set on trimPending limits each transition to a single broadcast. stateKnown records
 * that a created or resumed activity, or a broadcasting trim, has been seen.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundObserver implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ForegroundObserver INSTANCE = new ForegroundObserver();
    public final AtomicBoolean stateKnown = new AtomicBoolean(false);
    public final ArrayList listeners = new ArrayList();
    public boolean started;
    /**
     * True between a UI-hidden trim and the next created or resumed activity.
     */
    public final AtomicBoolean trimPending = new AtomicBoolean(false);

    public final void notifyListeners(boolean trimForeground) {
        // Iteration holds INSTANCE's monitor rather than this one, so any code that changes
        // listeners must hold the same lock to avoid concurrent modification.
        synchronized (INSTANCE) {
            ArrayList listeners = this.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                Handler handler = ((ForegroundListener) listeners.get(i)).owner.handler;
                // Each listener's owner handler receives message code 1 carrying the flag as a
                // Boolean. The listener therefore handles it on that handler's thread, not on the
                // caller's.
                handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(trimForeground)));
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Clears a pending trim atomically; only the call that actually flips the flag sends
        // false, so later creations do not broadcast again.
        boolean resumed = this.trimPending.compareAndSet(true, false);
        this.stateKnown.set(true);
        if (resumed) {
            notifyListeners(false);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    /**
     * Same handling as onActivityCreated, so returning to any activity ends the hidden state.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        boolean resumed = this.trimPending.compareAndSet(true, false);
        this.stateKnown.set(true);
        if (resumed) {
            notifyListeners(false);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // Level 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN, and all other levels are ignored.
        // A second hidden callback before any resume does nothing, because the flag is already
        // set.
        if (level == 20 && this.trimPending.compareAndSet(false, true)) {
            this.stateKnown.set(true);
            notifyListeners(true);
        }
    }
}
