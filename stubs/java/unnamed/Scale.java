// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Scale {
    public static Object FILL;
    public static Object FIT;
    public Scale() {}
}
