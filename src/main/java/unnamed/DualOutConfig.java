/*
 * Holds a primary and a secondary output configuration as a value, with equality, hashing and text
 * form built from both.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfigSpec primaryOutConfig;
    public final OutConfigSpec secondaryOutConfig;

    public DualOutConfig(OutConfigSpec primaryOutConfig, OutConfigSpec secondaryOutConfig) {
        this.primaryOutConfig = primaryOutConfig;
        this.secondaryOutConfig = secondaryOutConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DualOutConfig) {
            DualOutConfig other = (DualOutConfig) obj;
            return this.primaryOutConfig.equals(other.primaryOutConfig) && this.secondaryOutConfig.equals(other.secondaryOutConfig);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, since equals and hashCode call methods on them; swapping
        // the two configurations gives a different hash.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + '}';
    }
}
