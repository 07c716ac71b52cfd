/*
 * Upload state wrapping an EncodedImage. equals, hashCode and toString all delegate to the image,
 * so two Ready states are equal exactly when their uploads are equal.
 */
package unnamed;

public final class UploadReadyState implements UploadState {
    public final EncodedImage upload;

    public UploadReadyState(EncodedImage upload) {
        this.upload = upload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // upload is dereferenced directly, so a null upload makes equals and hashCode throw
            // NullPointerException.
            if ((other instanceof UploadReadyState) && this.upload.equals(((UploadReadyState) other).upload)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.upload.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(upload=" + this.upload + ")";
    }
}
