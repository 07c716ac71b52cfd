// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RemoteActionClick {
    public RemoteActionClick() {}
    public RemoteActionClick(Object p0, byte p1) {}
}
