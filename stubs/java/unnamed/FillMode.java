// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FillMode {
    public static FillMode c;
    public FillMode() {}
}
