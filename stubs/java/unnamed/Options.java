// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Options {
    public static Object detailStyle;
    public Options() {}
}
