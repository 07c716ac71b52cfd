// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class s73 {
    public int c;
    public static s73 d;
    public static s73 h;
    public static Object r;
    public static Object s;
    public static Object w;
    public s73() {}
}
