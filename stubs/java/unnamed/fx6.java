// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class fx6 {
    public static ex6 a;
    public fx6() {}
    public static <R> R a() { return null; }
    public static ex6 b(float p0) { return null; }
}
