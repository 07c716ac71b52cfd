// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class UnstarredMessagesPanel {
    public UnstarredMessagesPanel() {}
    public <R> R invalidateSelf() { return null; }
    public <R> R scheduleSelf(Runnable p0, long p1) { return null; }
    public <R> R unscheduleSelf(Runnable p0) { return null; }
}
