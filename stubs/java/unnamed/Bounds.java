// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Bounds {
    public static Bounds EMPTY;
    public static Bounds ZERO;
    public float a;
    public float b;
    public float bottom;
    public float d;
    public float left;
    public float right;
    public float top;
    public float x;
    public long y;
    public Bounds() {}
    public Bounds(Object p0, Object p1, Object p2, Object p3) {}
    public <R> R center() { return null; }
    public static <R> R copyWith(Bounds p0, float p1, float p2, float p3, int p4) { return null; }
    public <R> R offsetBy(long p0) { return null; }
    public <R> R packedCenter() { return null; }
    public <R> R packedValue() { return null; }
    public <R> R translate(long p0) { return null; }
}
