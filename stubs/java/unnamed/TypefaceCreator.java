// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TypefaceCreator {
    public static Object NO_TRANSFORMATION;
    public TypefaceCreator() {}
}
