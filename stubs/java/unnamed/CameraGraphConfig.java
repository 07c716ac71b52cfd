// Stand-in for the CameraX camera-pipe CameraGraph.Config (renamed): the camera a graph is built for.
package unnamed;

public final class CameraGraphConfig {
    public final String cameraId;

    public CameraGraphConfig(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraGraphConfig && java.util.Objects.equals(cameraId, ((CameraGraphConfig) other).cameraId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(cameraId);
    }

    @Override
    public String toString() {
        return "CameraGraph.Config(camera=" + cameraId + ")";
    }
}
