// Stand-in for CameraX ImageCapture bound through ProcessCameraProvider (a device; CameraX is not served): captures nothing.
package unnamed;

import android.content.Context;
import java.io.IOException;

public final class StillCapture {
    private StillCapture() {
    }

    /** The JPEG bytes of one still from camera [cameraId]; this stand-in has no camera pipeline and says so. */
    public static byte[] takeJpeg(Context context, String cameraId) throws IOException {
        throw new IOException("camera capture not available on this device");
    }
}
