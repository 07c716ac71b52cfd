// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class StyleAction {
    public StyleAction() {}
    public StyleAction(StyleAccumulator p0, AnnotatedRange p1, TextStyleSpec p2, byte p3) {}
}
