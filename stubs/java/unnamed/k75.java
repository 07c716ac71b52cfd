// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class k75 {
    public static String a;
    public static String b;
    public k75() {}
}
