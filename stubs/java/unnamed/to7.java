// Stand-in for androidx.compose.foundation.layout SizeKt (R8 name): the size modifiers, handed on to SizeModifiers.
// c (the field) is fillMaxSize.
package unnamed;

import androidx.compose.ui.Modifier;

public final class to7 {
    public static final FillModifier c = SizeModifiers.FILL_MAX_SIZE;

    private to7() {
    }

    /** size(size) */
    public static ModifierChain k(Modifier m, float size) {
        return SizeModifiers.size(m, size);
    }

    /** fillMaxWidth(fraction) */
    public static ModifierChain c(Modifier m, float fraction) {
        return SizeModifiers.fillMaxWidth(m, fraction);
    }
}
