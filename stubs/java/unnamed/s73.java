// Stand-in for Compose's FontWeight (renamed): the weight and the weight constants that text styles take.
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
