// Stand-in for androidx.compose.foundation.layout WindowInsetsPadding (renamed): the stand-in's insets are zero (see WindowInsets), so no padding is added.
package unnamed;

public abstract class Insets {
    public static UiModifier padSystemBars(UiModifier modifier) {
        return modifier;
    }
}
