// Stand-in for Compose's SolidColor brush (renamed): made from a colour; no drawing.
package unnamed;

public class FillBrush {
    public FillBrush(Object p0) {}
}
