/*
 * Scales a TimestampUpdater's duration by a factor from the owner's default extras, then restores
 * it. The factor is read once at construction and is 1.0 when the extras have no entry; at 1.0
 * both startScaling and stopScaling do nothing. startScaling registers this object for activity
 * lifecycle callbacks and multiplies the base duration. The next activity start calls stopScaling,
 * which unregisters and sets the base duration back. The owner is reached through a weak
 * reference; once it has been collected, the reference is released instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ScaledLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final OwnerReference callbacks;
    public final double timeScale;

    public ScaledLifecycleCallbacks(OwnerReference callbacks, Owner2 owner) {
        this.callbacks = callbacks;
        ImageLoaderOptions options = owner.options;
        ExtrasKey baseKey = ExtrasKeys.BASE;
        ExtrasMap extras = options.defaults.extras;
        ExtrasKey scaleKey = ExtrasKeys.TIME_SCALE;
        Object value = extras.entries.get(scaleKey);
        // A missing entry yields 1.0; a present value must be a Number or the cast throws.
        this.timeScale = ((Number) (value == null ? Double.valueOf(1.0d) : value)).doubleValue();
    }

    public final void startScaling(Context context) {
        double timeScale = this.timeScale;
        if (timeScale != 1.0d) {
            // The application context must be an Application or the cast throws.
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            OwnerReference callbacks = this.callbacks;
            // Registration happens before this owner check, so the callbacks stay registered even
            // when the owner is gone, until the next activity start unregisters them.
            Owner2 owner = (Owner2) ((WeakReference) callbacks.ref).get();
            if (owner == null) {
                callbacks.release();
                return;
            }
            TimestampUpdater updater = owner.updater();
            if (updater != null) {
                long duration;
                // Reads baseDuration under the updater's lock, then sets the scaled value; the
                // cast truncates. Example: scale 2.0 and base 300 gives 600.
                synchronized (updater.lock) {
                    duration = updater.source.baseDuration;
                }
                updater.setDuration((long) (timeScale * duration));
                return;
            }
        }
    }

    public final void stopScaling(Context context) {
        if (this.timeScale != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            OwnerReference callbacks = this.callbacks;
            Owner2 owner = (Owner2) ((WeakReference) callbacks.ref).get();
            if (owner == null) {
                callbacks.release();
                return;
            }
            TimestampUpdater updater = owner.updater();
            if (updater != null) {
                long duration;
                synchronized (updater.lock) {
                    duration = updater.source.baseDuration;
                }
                // Sets the unscaled base duration again, undoing what startScaling applied.
                updater.setDuration(duration);
                return;
            }
        }
    }

    /**
     * This and the other empty callbacks exist only because the interface declares them.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Stopping on any activity start makes the scaling last only until the next activity
        // starts.
        stopScaling(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
