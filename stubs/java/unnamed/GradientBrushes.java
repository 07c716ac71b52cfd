// Stand-in for Compose's Brush.verticalGradient (renamed): a brush that holds its colours.
package unnamed;

public class GradientBrushes {
    /** The colours of a gradient brush made by gradient(). */
    public java.util.List colors;

    public GradientBrushes() {}

    /** Brush.verticalGradient(colors) (the int is the mask of arguments left to default): a brush of these colours. */
    public static GradientBrushes gradient(int mask, java.util.List colors) {
        GradientBrushes brush = new GradientBrushes();
        brush.colors = colors;
        return brush;
    }
}
