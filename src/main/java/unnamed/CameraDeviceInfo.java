/*
 * Holds four strings describing a camera device as an immutable value, with equality, hashing and
 * a readable string form built from them. Every field counts in equals and hashCode, so two
 * instances with the same id but a different name compare unequal.
 */
package unnamed;

public final class CameraDeviceInfo {
    public final String id;
    public final String name;
    public final String position;
    public final String deviceType;

    public CameraDeviceInfo(String id, String name, String position, String deviceType) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.deviceType = deviceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Calls equals on each of this object's fields, so all four must be non-null or the
            // comparison throws.
            return (obj instanceof CameraDeviceInfo) && this.id.equals(((CameraDeviceInfo) obj).id) && this.name.equals(((CameraDeviceInfo) obj).name) && this.position.equals(((CameraDeviceInfo) obj).position) && this.deviceType.equals(((CameraDeviceInfo) obj).deviceType);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains id, name and position through HashUtils.hashString with 31, then adds
        // deviceType's hash last; a null field throws here.
        return this.deviceType.hashCode() + HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.position);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("CameraDeviceInfo(id=", this.id, ", name=", this.name, ", position=");
        return StringBuilders.appendAllToString(builder, this.position, ", deviceType=", this.deviceType, ")");
    }
}
