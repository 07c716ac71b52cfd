/*
 * Immutable pair of raw image bytes and their MIME type, compared by array contents rather than by
 * array identity.
 */
package unnamed;

import java.util.Arrays;

public final class GatewayLoadedImage {
    public final byte[] bytes;
    public final String mimeType;
    public GatewayLoadedImage(String mimeType, byte[] bytes) {
        // Calling getClass() throws NullPointerException on a null argument, so both fields are
        // non-null; the array is stored without a copy.
        bytes.getClass();
        mimeType.getClass();
        this.bytes = bytes;
        this.mimeType = mimeType;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayLoadedImage)) {
            return false;
        }
        GatewayLoadedImage other = (GatewayLoadedImage) obj;
        return Arrays.equals(this.bytes, other.bytes) && Objects2.d(this.mimeType, other.mimeType);
    }
    public final int hashCode() {
        // The hash is mimeType's hash plus 31 times Arrays.hashCode(bytes), the same two values
        // that equals compares.
        return this.mimeType.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }
    public final String toString() {
        return HashUtils.build("GatewayLoadedImage(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ")");
    }
}
