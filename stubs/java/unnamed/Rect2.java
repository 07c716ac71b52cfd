// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Rect2 {
    public Rect2() {}
}
