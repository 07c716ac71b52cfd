// Stand-in for the CameraX/Media3 main-thread checks (renamed): throw when called off the main thread.
package unnamed;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void verify() {
        checkMainThread();
    }
}
