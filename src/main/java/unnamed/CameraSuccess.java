/*
 * Successful CameraResult carrying one ActiveCamera. Equals compares that camera by reference, not
 * with its equals, while hashCode uses the camera's own hashCode, so equal instances always share
 * a hash.
 */
package unnamed;

public final class CameraSuccess implements CameraResult {
    public final ActiveCamera activeCamera;
    public CameraSuccess(ActiveCamera activeCamera) {
        this.activeCamera = activeCamera;
    }
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CameraSuccess) && this.activeCamera == ((CameraSuccess) obj).activeCamera;
        }
        return true;
    }
    public final int hashCode() {
        return this.activeCamera.hashCode();
    }
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ')';
    }
}
