// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class yf2 {
    public yf2() {}
}
