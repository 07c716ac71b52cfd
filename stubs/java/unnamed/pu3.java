// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class pu3 {
    public Object a;
    public pu3() {}
    public pu3(byte p0) {}
}
