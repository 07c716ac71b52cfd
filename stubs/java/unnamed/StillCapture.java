// Stand-in for CameraX ImageCapture bound through ProcessCameraProvider (a device; CameraX is not served): there is no
// camera here, so the still is what a test hands in (hand(jpeg)); without one the capture fails.
package unnamed;

import android.content.Context;
import java.io.IOException;

public final class StillCapture {
    private static volatile byte[] handed;

    private StillCapture() {
    }

    /** Hands in the JPEG bytes the camera's next stills are. */
    public static void hand(byte[] jpeg) {
        handed = jpeg;
    }

    /** The JPEG bytes of one still from camera [cameraId]: the handed-in still, else no capture. */
    public static byte[] takeJpeg(Context context, String cameraId) throws IOException {
        byte[] jpeg = handed;
        if (jpeg == null) {
            throw new IOException("camera capture not available on this device");
        }
        return jpeg;
    }
}
