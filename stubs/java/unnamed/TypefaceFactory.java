// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TypefaceFactory {
    public TypefaceFactory() {}
    public static <R> R create(Object p0, s73 p1, int p2) { return null; }
}
