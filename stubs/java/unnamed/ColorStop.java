// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorStop {
    public Object color;
    public Object position;
    public ColorStop() {}
    public ColorStop(Float p0, Color p1) {}
}
