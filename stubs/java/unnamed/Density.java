// Stand-in for androidx.compose.ui.unit Density (renamed): the screen density and font scale and the dp/px
// conversions built on them; it is the code's own DensityUnits as well.
package unnamed;

public interface Density extends v84, DensityUnits {
    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default int roundToPx(float dp) {
        return dpToRoundedPx(dp);
    }

    /** dp to sp (a packed text unit) */
    default long toSp(float dp) {
        return dpToSp(dp);
    }

    default float toDp(float px) {
        return pxToDp(px);
    }
}
