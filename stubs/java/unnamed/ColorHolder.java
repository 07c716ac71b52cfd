// Stand-in for a renamed Compose draw-style/colour holder of a span style (a shared instance and its current value): no behaviour.
package unnamed;

public class ColorHolder {
    public Object current;
    public static ColorHolder shared;
    public ColorHolder() {}
}
