// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class WhitePoints {
    public static float[] REFERENCE;
    public WhitePoints() {}
}
