// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class r63 {
    public r63() {}
}
