// Stand-in for a CameraX CameraFilter (renamed): keeps only the camera with the requested Camera2 id.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CameraIdFilter {
    public final String cameraId;

    public CameraIdFilter(Object resolver, String cameraId) {
        this.cameraId = cameraId;
    }

    public List filter(List cameras) {
        ArrayList<Object> kept = new ArrayList<>();
        for (Object camera : cameras) {
            if (cameraId.equals(((CameraInfoHandle) camera).camera2Info.cameraId)) {
                kept.add(camera);
            }
        }
        return kept;
    }
}
