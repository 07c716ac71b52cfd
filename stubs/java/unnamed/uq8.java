// Stand-in for Media3 Util (renamed): the device description and the PCM encoding check the code reads.
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

public final class uq8 {
    /** The device the app runs on, for logs. */
    public static final String a = Build.MANUFACTURER + " " + Build.MODEL + ", " + Build.DEVICE + ", " + Build.VERSION.SDK_INT;

    private uq8() {}

    /** Whether an AudioFormat encoding is linear PCM. */
    public static boolean B(int encoding) {
        return encoding == AudioFormat.ENCODING_PCM_8BIT || encoding == AudioFormat.ENCODING_PCM_16BIT
                || encoding == AudioFormat.ENCODING_PCM_24BIT_PACKED || encoding == AudioFormat.ENCODING_PCM_32BIT
                || encoding == AudioFormat.ENCODING_PCM_FLOAT;
    }
}
