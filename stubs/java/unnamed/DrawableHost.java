// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawableHost {
    public Object drawable;
    public Object intrinsicSize;
    public Object invalidateTick;
    public DrawableHost() {}
}
