// Stand-in for Compose's RoundedCornerShape(dp) function (renamed): a shape with all corners rounded.
package unnamed;

public class fx6 {
    public fx6() {}
    // A shape with all corners rounded by p0 (dp).
    public static ex6 b(float p0) { return new ex6(p0); }
}
