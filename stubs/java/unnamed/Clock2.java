// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Clock2 {
    public Object session;
    public Clock2() {}
    public Clock2(Object p0) {}
    public <R> R advance(float p0, float p1, long p2) { return null; }
    public <R> R rotate(float p0, long p1) { return null; }
    public <R> R scale(float p0, float p1, long p2) { return null; }
    public <R> R translate(float p0, float p1) { return null; }
}
