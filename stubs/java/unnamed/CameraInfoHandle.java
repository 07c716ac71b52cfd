// Stand-in for CameraX CameraInfo (renamed): one camera the device reports, backed by Camera2.
package unnamed;

public class CameraInfoHandle {
    /** CameraCharacteristics.LENS_FACING value: 0 front, 1 back, 2 external, -1 unknown. */
    public final int lensFacing;
    public final Camera2Info camera2Info;

    public CameraInfoHandle(String cameraId, int lensFacing) {
        this.camera2Info = new Camera2Info(cameraId);
        this.lensFacing = lensFacing;
    }

    /** The Camera2 view of this camera for a Camera2Info key, else null. */
    public Object unwrap(Object key) {
        return key != null && key.equals(ClassReflector.keyOf(Camera2Info.class)) ? camera2Info : null;
    }

    @Override
    public String toString() {
        return "CameraInfo(" + camera2Info.cameraId + ", facing=" + lensFacing + ")";
    }
}
