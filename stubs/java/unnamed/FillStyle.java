// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FillStyle {
    public static StrokeStyle INSTANCE;
    public FillStyle() {}
}
