// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Timeline3 {
    public int bottom;
    public int left;
    public int right;
    public int top;
    public Timeline3() {}
    public Timeline3(int p0, int p1, int p2, int p3) {}
    public int e() { return 0; }
    public <R> R height() { return null; }
    public <R> R origin() { return null; }
    public <R> R width() { return null; }
}
