// Stand-in for the CameraX Logger statics (renamed; also a named log level with a label): logs through
// android.util.Log when the level reaches DEBUG or the platform enables the tag.
package unnamed;

import android.util.Log;

public final class LogLevel {
    public String label;

    /** Whether a message at the level (android.util.Log priority) is logged for the tag. */
    public static boolean f(int level, String tag) {
        return level >= Log.DEBUG || Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        if (f(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }
}
