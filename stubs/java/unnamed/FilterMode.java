// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FilterMode {
    public static Object DEFAULT;
    public FilterMode() {}
}
