// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontRequest {
    public Object resourceKey;
    public Object source;
    public int style;
    public Object synthesis;
    public Object variant;
    public s73 weight;
    public FontRequest() {}
    public FontRequest(Object p0, s73 p1, int p2, Object p3, Object p4) {}
}
