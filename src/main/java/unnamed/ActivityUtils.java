/*
 * Static helpers with no shared state: two build Timeline3 rectangles, one from packed longs and
 * one from float bounds. createSession assembles a CameraSession from parts fetched from
 * ComponentHost. sendPendingIntent fires a PendingIntent and relies on sneakyThrow to pass checked
 * exceptions out undeclared.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executor;

public abstract class ActivityUtils {

    /**
     * Each long packs two ints, high 32 bits then low 32 bits: offset gives left and top, size
     * gives width and height, which are added to make right and bottom; e.g. offset
     * 0x0000000A00000014 with size 0x0000000500000003 gives (10, 20, 15, 23).
     */
    public static final Timeline3 fromOffsetAndSize(long offset, long size) {
        int left;
        int top;
        return new Timeline3(left = (int) (offset >> 32), top = (int) (offset & 0xffffffffL), (int) (size >> 32) + left,
                (int) (size & 0xffffffffL) + top);
    }

    public static CameraSession createSession(ScannerOptions options) {
        BarcodeComponent component = (BarcodeComponent) ComponentHost.getInstance().get(BarcodeComponent.class);
        ModelDetector detector = (ModelDetector) component.detectorFactory.create(options);
        Executor executor = (Executor) component.executors.provider.get();
        // With the module flag disabled the play-services-prefixed model name is used, with it
        // enabled the plain name.
        BarcodeModelCache cache = ModelNameUtils.forName(true != ModuleFlags.isEnabled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        return new CameraSession(options, detector, executor, cache);
    }

    public static final Timeline3 fromBounds(Bounds bounds) {
        return new Timeline3(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    public static void sendPendingIntent(PendingIntent intent) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            // From SDK 34 on, the intent is sent with an options bundle and a CanceledException is
            // only logged; below 34 the plain send runs and any failure is rethrown unchecked by
            // the outer catch.
            if (sdk >= 34) {
                try {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    if (sdk >= 36) {
                        ActivityOptionsHelper.configureForApi36(options);
                    } else {
                        ActivityOptionsHelper.configureForApi34(options);
                    }
                    intent.send(options.toBundle());
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + intent + " error: " + e);
                    return;
                }
            }
            intent.send();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
