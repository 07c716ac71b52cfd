// Stand-in for androidx.compose.ui.focus FocusRequesterModifierKt (renamed): no focus system here, the modifier is kept as is.
package unnamed;

public abstract class FocusModifiers {
    public static UiModifier withFocus(UiModifier modifier, InputFocus focus) {
        return modifier;
    }
}
