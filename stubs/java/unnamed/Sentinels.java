// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Sentinels {
    public static int MARKER;
    public static Object REMOVED;
    public Sentinels() {}
}
