// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class y60 {
    public y60() {}
}
