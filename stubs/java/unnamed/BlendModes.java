// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BlendModes {
    public BlendModes() {}
    public static String name(int p0) { return null; }
}
