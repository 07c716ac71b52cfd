// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitKinds {
    public static TextUnitKind[] ALL;
    public TextUnitKinds() {}
}
