// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ForwardingContext {
    public ForwardingContext() {}
    public ForwardingContext(Object p0) {}
}
