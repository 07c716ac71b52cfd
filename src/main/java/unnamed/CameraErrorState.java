/*
 * Camera state meaning the camera is in error, holding the last CameraError, which may be null;
 * equality compares that error, while the hash uses only its code.
 */
package unnamed;

public final class CameraErrorState implements CameraState {
    /**
     * May be null; the constructor does not check it.
     */
    public final CameraError lastCameraError;

    public CameraErrorState(CameraError cameraError) {
        this.lastCameraError = cameraError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraErrorState)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.lastCameraError, ((CameraErrorState) obj).lastCameraError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        CameraError cameraError = this.lastCameraError;
        // A null error hashes to 0.
        if (cameraError == null) {
            return 0;
        }
        return Integer.hashCode(cameraError.code);
    }

    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
