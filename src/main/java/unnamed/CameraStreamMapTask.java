/*
 * Runs one of five actions chosen by the type byte fixed at construction, casting payload to the
 * class that action needs, so a mismatched pair throws ClassCastException only when a() runs.
 * Types 0 and 2 call into the payload and return kotlin.Unit. Type 1 returns the lookup of
 * UltraWideFlashCaptureUnderexposureQuirk, 3 packs three numbers into a BigInteger, and any other
 * value reads the camera's stream configuration map.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;

import java.math.BigInteger;

public final class CameraStreamMapTask implements ma3 {
    public final byte type;
    public final Object payload;


    public CameraStreamMapTask(Object payload, byte type) {
        super();
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        byte type = this.type;
        Object unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        switch(type) {
            case 0: {
                ((yg8)payload).M0.b(!((yg8)payload).L0);
                return unit;
            }
            case 1: {
                return ((ko0)((ba7)payload).c).a().a(UltraWideFlashCaptureUnderexposureQuirk.class);
            }
            case 2: {
                ((as8)payload).y.setValue(unit);
                return unit;
            }
            case 3: {
                // Each shiftLeft(32) moves the values already packed up one 32-bit block, so c=1,
                // d=2, h=3 give 2^64 + 2·2^32 + 3.
                return BigInteger.valueOf(((us8)payload).c).shiftLeft(32).or(BigInteger.valueOf(((us8)payload).d)).shiftLeft(32).or(BigInteger.valueOf(((us8)payload).h));
            }
        }

        kn0 characteristics = ((o89)payload).a;
        CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
        // getClass() throws NullPointerException if key is null, before the lookup runs.
        key.getClass();
        Object value = ((gj0)characteristics).c(key);
        if(value != null) {
            return (StreamConfigurationMap)value;
        }

        zv2.l("Required value was null.");
        return null;
    }
}
