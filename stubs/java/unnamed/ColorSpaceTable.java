// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorSpaceTable {
    public static Object aces;
    public static Object acescg;
    public static Object adobeRgb;
    public static Object bt2020;
    public static Object bt2020Hlg;
    public static Object bt2020Pq;
    public static Object bt709;
    public static Object cieLab;
    public static Object cieXyz;
    public static Object dciP3;
    public static Object displayP3;
    public static Object extendedSrgb;
    public static Object linearExtendedSrgb;
    public static Object linearSrgb;
    public static Object ntsc1953;
    public static Object okLab;
    public static Object proPhotoRgb;
    public static Object smpteC;
    public static ColorSpaceModel srgb;
    public ColorSpaceTable() {}
}
