// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (renamed): converts between sp and dp.
package unnamed;

public abstract class FontScaleConverter {
    public abstract float toDp(float sp);

    public abstract float toSp(float dp);
}
