// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class AppStyleables {
    public static int[] theme;
    public AppStyleables() {}
}
