// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DisposeAction {
    public DisposeAction() {}
    public DisposeAction(RegistryNode p0, NodeListener p1, byte p2) {}
    public DisposeAction(RegistryNode p0, RegistryNode p1, byte p2) {}
    public DisposeAction(ViewAttacher p0, android.view.View p1, byte p2) {}
}
