// Stand-in for CameraX Quirks (renamed): the quirks a device or camera has, looked up by class.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class QuirkSet {
    public final List<Quirk> quirks;

    public QuirkSet(List<Quirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The quirk of that class, or null when the device does not have it. */
    public Quirk get(Class<?> quirkClass) {
        for (Quirk quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
