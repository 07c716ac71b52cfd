// Stand-in for CameraX ProcessCameraProvider (renamed): lists the cameras the system CameraManager reports.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import java.util.ArrayList;

/**
 * Lists every camera id the system CameraManager reports, again on each call, with no filtering by
 * capability of the kind CameraX applies.
 */
public class CameraCatalog {
    public final Context context;

    public CameraCatalog(Context context) {
        this.context = context;
    }

    public ArrayList getCameras() {
        ArrayList<CameraInfoHandle> cameras = new ArrayList<>();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return cameras;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                cameras.add(new CameraInfoHandle(id, facing == null ? -1 : facing));
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        return cameras;
    }
}
