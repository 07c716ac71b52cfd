// Stand-in for androidx.compose.ui.input.nestedscroll NestedScrollModifierKt (renamed): no nested scrolling here, the modifier is kept as is.
package unnamed;

public abstract class NestedScrolls {
    public static UiModifier nestedScroll(UiModifier modifier, ScrollConnection connection) {
        return modifier;
    }
}
