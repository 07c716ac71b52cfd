// Stand-in for androidx.compose.ui.graphics.colorspace.Illuminant (renamed): the D50 white point that CIE Lab is relative to.
package unnamed;

public class WhitePoints {
    public static float[] REFERENCE = new float[] {0.964212f, 1.0f, 0.825188f};
    public WhitePoints() {}
}
