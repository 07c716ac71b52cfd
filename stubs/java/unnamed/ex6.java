// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ex6 {
    public float size;
    public ex6() {}
    public ex6(float p0) { size = p0; }
}
