// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LineBreakDefaults {
    public static int DEFAULT;
    public LineBreakDefaults() {}
}
