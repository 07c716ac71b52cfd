/*
 * Function-reference object for SystemClock.elapsedRealtime. run reads the milliseconds since
 * boot, including deep sleep, and boxes them as a Long. The shared ELAPSED_REALTIME instance
 * carries arity 0, the owner class, the name and the JVM signature.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeSupplier extends FunctionReferenceImpl implements ActionBlock {
    public static final ElapsedRealtimeSupplier ELAPSED_REALTIME = new ElapsedRealtimeSupplier(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    public ElapsedRealtimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override  // unnamed.ActionBlock
    public final Object run() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
