// Stand-in for Compose colorspace's TransferParameters (renamed): the seven curve parameters.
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
