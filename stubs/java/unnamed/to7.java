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

    /** height(height) */
    public static ModifierChain e(Modifier m, float height) {
        return SizeModifiers.height(m, height);
    }

    /** height(height) */
    public static ModifierChain j(Modifier m, float height) {
        return SizeModifiers.height(m, height);
    }

    /** heightIn(min, max); the mask marks defaults */
    public static ModifierChain g(Modifier m, float min, float max, int mask) {
        return SizeModifiers.heightIn(m, min, max, mask);
    }

    /** widthIn(min, max) */
    public static ModifierChain p(Modifier m, float min, float max) {
        return SizeModifiers.widthIn(m, min, max);
    }

    /** size(width, height) */
    public static ModifierChain l(Modifier m, float width, float height) {
        return SizeModifiers.size(m, width, height);
    }

    /** wrapContentSize(unbounded) */
    public static ModifierChain q(Modifier m, boolean unbounded) {
        return SizeModifiers.wrapContentSize(m);
    }
}
