/*
 * Holds a graph config and a stream config map in final fields and compares them by value. equals
 * needs both fields equal, and hashCode is config hash times 31 plus map hash. Both fields must be
 * non-null, because equals, hashCode and toString call them directly.
 */
package unnamed;

import java.util.Map;

public final class CameraGraphCreationResult {
    public final CameraGraphConfig config;
    public final Map streamConfigMap;

    public CameraGraphCreationResult(CameraGraphConfig config, Map streamConfigMap) {
        this.config = config;
        this.streamConfigMap = streamConfigMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraGraphCreationResult)) {
            return false;
        }
        CameraGraphCreationResult other = (CameraGraphCreationResult) obj;
        return this.config.equals(other.config) && this.streamConfigMap.equals(other.streamConfigMap);
    }

    @Override
    public final int hashCode() {
        return this.streamConfigMap.hashCode() + (this.config.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CameraGraphCreationResult(config=" + this.config + ", streamConfigMap=" + this.streamConfigMap + ")";
    }
}
