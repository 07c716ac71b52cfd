// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ne7 {
    public ne7() {}
    public static <R> R d(java.util.Set p0, String p1) { return null; }
    public static <R> R g(java.util.Set p0, String p1) { return null; }
}
