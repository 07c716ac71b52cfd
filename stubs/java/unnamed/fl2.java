// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class fl2 {
    public fl2() {}
    public fl2(float p0) {}
}
