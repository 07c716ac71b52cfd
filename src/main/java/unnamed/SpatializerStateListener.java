/*
 * Bridges Android Spatializer state callbacks to one Runnable. A change to either the enabled or
 * the available state runs it, and the new boolean is not passed on.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable callback;

    public SpatializerStateListener(Runnable callback) {
        this.callback = callback;
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.callback.run();
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.callback.run();
    }
}
