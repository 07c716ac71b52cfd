/*
 * Value that pairs the active camera with its token for a successful camera state, with equality,
 * hashing and a readable toString.
 */
package unnamed;

public final class CameraSuccessState implements CameraState {
    public final ActiveCamera activeCamera;
    public final CameraToken token;

    public CameraSuccessState(ActiveCamera activeCamera, CameraToken token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccessState)) {
            return false;
        }
        CameraSuccessState successResult = (CameraSuccessState) obj;
        // Both fields are compared by reference, not with equals. Two states are equal only when
        // they hold the very same camera and token objects.
        return this.activeCamera == successResult.activeCamera && this.token == successResult.token;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the camera hash plus the token hash, so equal states always hash
        // alike.
        return this.token.hashCode() + (this.activeCamera.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
