package unnamed;

import android.os.Looper;

public abstract class MainThreadId {
    // -1 when the main looper's thread cannot be read.
    public static final long mainThreadId;

    static {
        long id;
        try {
            // This runs once, at class initialization, and the value never changes afterwards.
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
            id = -1;
        }
        mainThreadId = id;
    }
}
