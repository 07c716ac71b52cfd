// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Clock2 {
    public Object session;
    public Clock2() {}
    public Clock2(Object p0) {}
}
