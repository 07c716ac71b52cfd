// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class pu3 {
    public Object a;
    public pu3() {}
    public pu3(byte p0) {}
    public <R> R b() { return null; }
    public <R> R c(float p0, float p1, float p2, float p3, float p4, float p5) { return null; }
    public <R> R d(float p0, float p1, float p2, float p3, float p4, float p5) { return null; }
    public <R> R e(float p0) { return null; }
    public <R> R f(float p0) { return null; }
    public <R> R g(float p0, float p1) { return null; }
    public <R> R h(float p0, float p1) { return null; }
    public <R> R i(float p0, float p1) { return null; }
    public <R> R j(float p0, float p1, float p2, float p3) { return null; }
    public <R> R k(float p0, float p1, float p2, float p3) { return null; }
    public <R> R m(float p0) { return null; }
    public <R> R n(float p0) { return null; }
}
