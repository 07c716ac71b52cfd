// Stand-in for androidx.compose.material3 CheckboxColors (renamed): the checkmark, box and border colours of a
// checkbox by state, and the spec its colour changes animate with.
package unnamed;

public class ColorScheme {
    public final long checkedCheckmarkColor;
    public final long uncheckedCheckmarkColor;
    public final long checkedBoxColor;
    public final long uncheckedBoxColor;
    public final long disabledCheckedBoxColor;
    public final long disabledUncheckedBoxColor;
    public final long disabledIndeterminateBoxColor;
    public final long checkedBorderColor;
    public final long uncheckedBorderColor;
    public final long disabledCheckedBorderColor;
    public final long disabledUncheckedBorderColor;
    public final long disabledIndeterminateBorderColor;

    public ColorScheme(long checkedCheckmarkColor, long uncheckedCheckmarkColor, long checkedBoxColor,
            long uncheckedBoxColor, long disabledCheckedBoxColor, long disabledUncheckedBoxColor,
            long disabledIndeterminateBoxColor, long checkedBorderColor, long uncheckedBorderColor,
            long disabledCheckedBorderColor, long disabledUncheckedBorderColor, long disabledIndeterminateBorderColor) {
        this.checkedCheckmarkColor = checkedCheckmarkColor;
        this.uncheckedCheckmarkColor = uncheckedCheckmarkColor;
        this.checkedBoxColor = checkedBoxColor;
        this.uncheckedBoxColor = uncheckedBoxColor;
        this.disabledCheckedBoxColor = disabledCheckedBoxColor;
        this.disabledUncheckedBoxColor = disabledUncheckedBoxColor;
        this.disabledIndeterminateBoxColor = disabledIndeterminateBoxColor;
        this.checkedBorderColor = checkedBorderColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.disabledCheckedBorderColor = disabledCheckedBorderColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
        this.disabledIndeterminateBorderColor = disabledIndeterminateBorderColor;
    }

    /** Turning off changes at once; any other state animates. */
    public static TweenSpec animationSpecFor(Object toggleState, Object composer) {
        boolean off = toggleState instanceof Enum && "Off".equals(((Enum<?>) toggleState).name());
        // Turning off gets a zero-length tween and snaps; material3's checkbox animates both
        // directions, turning off included, and uses no animation at all when the checkbox is
        // disabled.
        return TweenSpecs.tween(off ? 0 : 100, 0, null, 2);
    }
}
