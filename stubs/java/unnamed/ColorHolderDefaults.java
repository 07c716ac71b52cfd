// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorHolderDefaults {
    public static Object provider;
    public ColorHolderDefaults() {}
}
