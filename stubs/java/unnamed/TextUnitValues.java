// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitValues {
    public TextUnitValues() {}
    public static <R> R valueOf(Object p0) { return null; }
}
