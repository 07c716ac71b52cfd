// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ShadowDrawAction {
    public ShadowDrawAction() {}
    public ShadowDrawAction(float p0, float p1, float p2, Outline p3, Object p4) {}
}
