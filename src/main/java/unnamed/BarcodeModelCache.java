/*
 * Throttles and dispatches model events for a barcode model. logThrottled lets each event type
 * through at most once per 30 seconds, tags the payload with a model id and hands the work to
 * Errors.a. The model id comes from primaryModelId when its f() check passes, and otherwise from
 * ll4.c for modelName. The constructor starts both id lookups through BaseResolver and reads the
 * module version once, from the package that MODULE_PACKAGE_MAP gives for modelName.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class BarcodeModelCache {
    public static rj9 sharedConfig;
    public static final ak9 MODULE_PACKAGE_MAP;
    public final HashMap lastReportedTimes = new HashMap<>();
    public final HashMap pendingReports = new HashMap<>();
    public final String packageName;
    public final String appSignature;
    public final MlKitInstanceIdProvider eventSink;
    public final tga loadedBundle;
    public final String modelName;
    public final ImageFuture primaryModelId;
    public final ImageFuture fallbackModelId;
    public final int moduleVersion;

    static {
        // Both strings are null-checked before ak9 receives them, so a null entry fails when the
        // class loads rather than at lookup.
        Object[] arrObj = new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        Objects.requireNonNull(arrObj[0]);
        Objects.requireNonNull(arrObj[1]);
        MODULE_PACKAGE_MAP = new ak9(arrObj, (byte) 0);
    }

    public BarcodeModelCache(Context context, MlKitInstanceIdProvider eventSink, tga loadedBundle, String modelName) {
        this.packageName = context.getPackageName();
        this.appSignature = iu1.a(context);
        this.eventSink = eventSink;
        this.loadedBundle = loadedBundle;
        ContactBook.D();
        this.modelName = modelName;
        BaseResolver.o();
        this.primaryModelId = BaseResolver.t(new is3(this, (byte) 4));
        BaseResolver.o();
        Objects.requireNonNull(eventSink);
        this.fallbackModelId = BaseResolver.t(new k5a(eventSink, (byte) 2));
        ak9 modulePackages = MODULE_PACKAGE_MAP;
        // Stays -1 when modelName has no entry in the map, so fq2.d is only asked about listed
        // packages.
        this.moduleVersion = modulePackages.containsKey(modelName)
                ? fq2.d(context, (String) modulePackages.get(modelName), false)
                : -1;
    }

    /**
     * Nearest-rank pick on the list in its stored order, at index max(ceil(p/100 × size) − 1, 0).
     * With size 10, p 90 gives index 8 and p 0 gives index 0. An empty list, or any p above 100,
     * throws IndexOutOfBoundsException.
     */
    public static long percentile(ArrayList list, double p) {
        return ((Long) list.get(Math.max(((int) Math.ceil((p / 100.0) * ((double) list.size())) - 1), 0))).longValue();
    }

    public final void logThrottled(vga event, jba eventType) {
        long now = SystemClock.elapsedRealtime();
        if (this.shouldLog(eventType, now)) {
            // The time is stored before the payload is built and dispatched, so the 30-second
            // window starts even if that later work throws.
            this.lastReportedTimes.put(eventType, now);
            VideoCaptureCodecHelper payload = event.zza();
            String modelId = this.getModelId();
            Errors.a(1, new ft0(this, payload, eventType, modelId));
        }
    }

    public final String getModelId() {
        ImageFuture modelIdResult = this.primaryModelId;
        if (modelIdResult.f()) {
            return (String) modelIdResult.d();
        }
        return ll4.c.a(this.modelName);
    }

    // Each event type is reported at most once per 30 seconds.
    public final boolean shouldLog(jba eventType, long now) {
        HashMap reported = this.lastReportedTimes;
        // The comparison is strict, so an event exactly 30000 ms after the last one is still
        // suppressed. elapsedRealtime keeps counting through sleep, so wall-clock changes do not
        // reset the window.
        return reported.get(eventType) == null || now - ((Long) reported.get(eventType)).longValue() > 30000L;
    }
}
