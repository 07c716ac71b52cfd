// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class no7 {
    public no7() {}
    public static float b(Object p0) { return 0f; }
}
