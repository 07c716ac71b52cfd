// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitFactory {
    public TextUnitFactory() {}
    public static <R> R create(int p0) { return null; }
}
