// Stand-in for Compose's FontWeight (renamed): the weight and the weight constants that text styles take.
package unnamed;

public class s73 {
    public static Object r;
    public static Object s;
    public s73() {}
}
