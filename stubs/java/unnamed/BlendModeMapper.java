// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BlendModeMapper {
    public BlendModeMapper() {}
    public static <R> R toBlendMode(int p0) { return null; }
}
