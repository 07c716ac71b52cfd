// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LocaleDefaults {
    public static LocaleRef DEFAULT;
    public LocaleDefaults() {}
}
