// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorAnimation {
    public ColorAnimation() {}
    public ColorAnimation(long p0, float p1) {}
}
