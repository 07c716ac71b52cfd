// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorSelectAction {
    public ColorSelectAction() {}
    public ColorSelectAction(Object p0, String p1, Object p2, Object p3, byte p4) {}
}
