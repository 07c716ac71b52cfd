// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class yr8 {
    public static int a;
    public yr8() {}
}
