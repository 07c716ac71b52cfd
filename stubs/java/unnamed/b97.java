// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class b97 {
    public b97() {}
}
