// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ScaleStrategy {
    public static Object DEFAULT;
    public ScaleStrategy() {}
}
