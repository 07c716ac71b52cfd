// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorHolder {
    public Object current;
    public static ColorHolder shared;
    public ColorHolder() {}
}
