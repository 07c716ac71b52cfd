// Stand-in for Media3 Log (renamed): error lines go to android.util.Log.
package unnamed;

import android.util.Log;

public final class ex9 {
    private ex9() {}

    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
