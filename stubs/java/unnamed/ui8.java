// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ui8 {
    public double a;
    public double b;
    public double c;
    public double d;
    public double e;
    public double f;
    public double g;
    public ui8() {}
}
