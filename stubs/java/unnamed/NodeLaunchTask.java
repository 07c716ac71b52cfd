// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class NodeLaunchTask {
    public NodeLaunchTask() {}
    public NodeLaunchTask(RegistryNode p0, Object p1) {}
}
