// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Precision {
    public static Object INEXACT;
    public Precision() {}
}
