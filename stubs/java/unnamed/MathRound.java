// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class MathRound {
    public MathRound() {}
    public static <R> R roundToInt(float p0) { return null; }
}
