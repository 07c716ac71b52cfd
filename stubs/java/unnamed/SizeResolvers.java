// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SizeResolvers {
    public static Object DEFAULT;
    public SizeResolvers() {}
}
