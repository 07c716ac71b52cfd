// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter (renamed): sp = dp / scale.
package unnamed;

public class LinearFontScaleConverter extends FontScaleConverter {
    private final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public float toDp(float sp) {
        return sp * fontScale;
    }

    @Override
    public float toSp(float dp) {
        return dp / fontScale;
    }
}
