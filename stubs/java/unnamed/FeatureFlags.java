// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FeatureFlags {
    public FeatureFlags() {}
    public static boolean isEnabled(String p0) { return false; }
}
