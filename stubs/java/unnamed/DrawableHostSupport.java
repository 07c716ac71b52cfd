// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawableHostSupport {
    public static Object MAIN_HANDLER;
    public DrawableHostSupport() {}
}
