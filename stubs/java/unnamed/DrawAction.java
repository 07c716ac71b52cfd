// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawAction {
    public DrawAction() {}
    public DrawAction(Object p0, byte p1) {}
}
