// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class us1 {
    public static float[] a;
    public us1() {}
    public static <R> R a(ui8 p0, double p1) { return null; }
    public static <R> R b(ui8 p0, double p1) { return null; }
    public static <R> R c(ui8 p0, double p1) { return null; }
    public static <R> R d(ui8 p0, double p1) { return null; }
}
