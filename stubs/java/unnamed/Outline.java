// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Outline {
    public Outline() {}
    public static Config2 materializeModifier(Object p0, Object p1) { return null; }
}
