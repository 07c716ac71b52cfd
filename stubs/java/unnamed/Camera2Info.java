// Stand-in for CameraX Camera2CameraInfo (renamed): the Camera2 id behind a camera.
package unnamed;

public final class Camera2Info {
    public final String cameraId;

    public Camera2Info(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public String toString() {
        return "Camera2CameraInfo(" + cameraId + ")";
    }
}
