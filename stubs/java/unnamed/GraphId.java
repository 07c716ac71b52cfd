// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GraphId {
    public static IdCounter COUNTER;
    public GraphId() {}
    public GraphId(String p0) {}
}
