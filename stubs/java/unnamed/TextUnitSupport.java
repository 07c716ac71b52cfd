// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitSupport {
    public static TextUnitKind[] kinds;
    public TextUnitSupport() {}
}
