// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ListUtils2 {
    public ListUtils2() {}
    public static Object first(java.util.List p0) { return null; }
}
