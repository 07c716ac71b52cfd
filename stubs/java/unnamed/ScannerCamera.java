// Stand-in for the phone's camera as the setup QR scanner's preview binds it (CameraX preview + image analysis): there
// is no camera here, so a frame is what a test hands in (frame(bitmap)); it goes to the analyzer of the preview shown.
package unnamed;

import android.graphics.Bitmap;

public final class ScannerCamera {
    private static volatile kotlin.jvm.functions.Function1<Bitmap, ?> analyzer;

    private ScannerCamera() {
    }

    /** Binds the shown preview's frame analyzer (the last preview composed gets the frames). */
    public static void bind(kotlin.jvm.functions.Function1<Bitmap, ?> frameAnalyzer) {
        analyzer = frameAnalyzer;
    }

    /** Hands a camera frame to the bound analyzer; false when no preview is bound. */
    public static boolean frame(Bitmap frame) {
        kotlin.jvm.functions.Function1<Bitmap, ?> current = analyzer;
        if (current == null) {
            return false;
        }
        current.invoke(frame);
        return true;
    }
}
