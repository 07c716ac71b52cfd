/*
 * Supplies a density value for a given Activity.
 */
package unnamed;

import android.app.Activity;

public interface DensityProvider {
    float getDensity(Activity activity);
}
