// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class MenuEntries {
    public static Object DIVIDER;
    public MenuEntries() {}
}
