// Stand-in for androidx.compose.ui.unit Density (renamed): the screen density and font scale and the dp/px
// conversions built on them.
package unnamed;

public interface Density extends v84 {
    default float dpToPx(float dp) {
        return dp * getDensity();
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }

    /** roundToPx: whole pixels; an infinite size gives Integer.MAX_VALUE */
    default int dpToRoundedPx(float dp) {
        return v0(dp);
    }

    default int roundToPx(float dp) {
        return v0(dp);
    }

    /** px to dp */
    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }
}
