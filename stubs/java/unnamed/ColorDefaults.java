// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorDefaults {
    public static java.util.Map entries;
    public ColorDefaults() {}
}
