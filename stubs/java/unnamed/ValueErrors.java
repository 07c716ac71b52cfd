// Stand-in for the CameraX camera-pipe log helper (renamed): reports a value the code does not support.
package unnamed;

import android.util.Log;

public final class ValueErrors {
    private ValueErrors() {}

    public static void unsupported(Object value, String message) {
        Log.w("CXCP", message + value);
    }
}
