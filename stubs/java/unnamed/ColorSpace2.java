// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorSpace2 {
    public static Object DEFAULT;
    public ColorSpace2() {}
}
