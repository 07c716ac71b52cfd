// Stand-in for a library feature-flag interface (renamed): whether the feature is on.
package unnamed;

public interface FeatureFlag {
    boolean isEnabled();
}
