// Stand-in for Compose colorspace's transfer functions (renamed): the HDR transfer curves.
package unnamed;

public class us1 {
    public static float[] a;
    public us1() {}
    // ui8 holds the transfer parameters as: a = g, b = a, c = b, d = c, e = d, f = e, g = f.
    public static double a(ui8 p0, double p1) {
        double sign = p1 < 0 ? -1.0 : 1.0;
        double x = p1 * sign;
        double r = p0.b, g = p0.c, a = p0.d, b = p0.e, c = p0.f, k = p0.g + 1.0;
        return k * sign * (x * r <= 1 ? Math.pow(x * r, g) : Math.exp((x - c) * a) + b);
    }
    public static double b(ui8 p0, double p1) {
        double sign = p1 < 0 ? -1.0 : 1.0;
        double x = p1 * sign;
        double r = 1.0 / p0.b, g = 1.0 / p0.c, a = 1.0 / p0.d, b = p0.e, c = p0.f, k = p0.g + 1.0;
        x /= k;
        return sign * (x <= 1 ? r * Math.pow(x, g) : a * Math.log(x - b) + c);
    }
    public static double c(ui8 p0, double p1) {
        double sign = p1 < 0 ? -1.0 : 1.0;
        double x = p1 * sign;
        double tmp = Math.max(p0.b + p0.c * Math.pow(x, p0.d), 0);
        return sign * Math.pow(tmp / (p0.e + p0.f * Math.pow(x, p0.d)), p0.g);
    }
    public static double d(ui8 p0, double p1) {
        double sign = p1 < 0 ? -1.0 : 1.0;
        double x = p1 * sign;
        double a = -p0.b, b = p0.e, c = 1.0 / p0.g, d = p0.c, e = -p0.f, f = 1.0 / p0.d;
        double tmp = Math.max(a + b * Math.pow(x, c), 0);
        return sign * Math.pow(tmp / (d + e * Math.pow(x, c)), f);
    }
}
