// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FilterModeDefaults {
    public static Object INSTANCE;
    public FilterModeDefaults() {}
}
