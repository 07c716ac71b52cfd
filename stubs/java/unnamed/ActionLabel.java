// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ActionLabel {
    public ActionLabel() {}
    public ActionLabel(Object p0, byte p1) {}
}
