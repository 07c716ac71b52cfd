// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DispatchingHolder {
    public Object first;
    public Object second;
    public DispatchingHolder() {}
    public DispatchingHolder(byte p0) {}
}
