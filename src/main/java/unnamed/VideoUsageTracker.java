/*
 * Holds a counter created at zero by CounterFactory.e. reset sets it back to zero and logs the
 * change under tag CXCP when LogLevel.f allows level 3, while b ignores its request handler.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageTracker implements VideoSession {
    public final IntCounter videoUsage;

    public VideoUsageTracker() {
        this.videoUsage = CounterFactory.e(0);
    }

    @Override
    public final void b(RequestHandler requestHandler) {
    }


    @Override
    public final void reset() {
        this.videoUsage.value = 0;
        if (LogLevel.f(3, "CXCP")) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }
}
