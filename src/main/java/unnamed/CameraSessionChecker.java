/*
 * Answers whether a camera SessionConfiguration is supported. Kind 1 asks a
 * CameraDevice.CameraDeviceSetup obtained from CameraManager. Kind 0 asks a list of other checkers
 * in order and returns the first result whose status is not 0.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraSessionChecker {

    public final byte kind;
    public final Object payload;

    public CameraSessionChecker(CameraManager cameraManager, String id) throws CameraAccessException {
        this.kind = 1;
        // CameraAccessException from the manager propagates out of the constructor.
        this.payload = cameraManager.getCameraDeviceSetup(id);
    }

    public CameraSessionChecker(ArrayList delegates) {
        this.kind = 0;
        // Each list element must be a CameraSessionChecker, or checkSupport fails with
        // ClassCastException.
        this.payload = delegates;
    }

    public final SupportResult checkSupport(SessionConfiguration sessionConfig) throws CameraAccessException {
        switch (this.kind) {
            case 0: {
                Iterator it = ((ArrayList)this.payload).iterator();
                while (it.hasNext()) {
                    SupportResult result = ((CameraSessionChecker)it.next()).checkSupport(sessionConfig);
                    // The first non-zero status decides. For delegate statuses 0, 2, 1 the result
                    // is 2, and the third delegate is never asked.
                    if (result.status != 0) return result;
                }
                // An empty list, or a list where every delegate reports 0, yields status 0.
                return new SupportResult(0);
            }
            default: {
                // The platform boolean becomes status 1 when supported and 2 when not.
                int support = ((CameraDevice.CameraDeviceSetup)this.payload).isSessionConfigurationSupported(sessionConfig) ? 1 : 2;
                String buildDate = System.getProperty("ro.build.date.utc");
                if (buildDate != null) {
                    try {
                        Long.parseLong(buildDate);
                    } catch (NumberFormatException unused) {
                    }
                }
                return new SupportResult(support);
            }
        }
    }
}
