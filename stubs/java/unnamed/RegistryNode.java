// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RegistryNode {
    public Object children;
    public Object listeners;
    public RegistryNode() {}
}
