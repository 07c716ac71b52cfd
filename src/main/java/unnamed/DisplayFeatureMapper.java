/*
 * Casts the callback argument to SidecarDisplayFeature and returns km7.g applied to it.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Callback3 {
    @Override
    public final Object invoke(Object obj) {
        return km7.g((SidecarDisplayFeature) obj);
    }
}
