// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FillStyle {
    public static DrawStyle2 INSTANCE;
    public FillStyle() {}
}
