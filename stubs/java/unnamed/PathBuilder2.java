// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PathBuilder2 {
    public Object holder;
    public Object pendingRequest;
    public PathBuilder2() {}
    public PathBuilder2(byte p0) {}
    public static VectorPath build(PathBuilder2 p0) { return null; }
    public <R> R parse(String p0) { return null; }
    public <R> R transform(Object p0, Object p1) { return null; }
}
