/*
 * Holds two unrelated helpers. One is a composable wrapper that fills in alert dialog defaults,
 * forwards to AlertDialogImpl.render and registers a restarter that carries the resolved values.
 * The other is a binary search over a sorted long array.
 */
package unnamed;

public abstract class LayoutUtils {
    public static ImageVector provider;

    /**
     * i holds caller flags in three-bit slots above bit 0: onDismissRequest in mask 6,
     * confirmButton in 48, and so on. In i2, bit 8 marks dismissButton as defaulted, 128 marks
     * shape and 256 marks container color j.
     */
    public static final void renderContent(Function0 onDismissRequest, ComposableLambdaImpl confirmButton, Modifier modifier, Function2 dismissButton, Function2 title, Function2 text, Shape shape, long j, long j2, long j3, long j4, DialogProperties properties, Composer composer, int i, int i2) {
        composer.h0(94478519);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.h(onDismissRequest) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.h(confirmButton) ? 32 : 16;
        }
        int i4 = i3 | 384;
        int dismissDefault = i2 & 8;
        Function2 dismiss;
        if (dismissDefault != 0) {
            // With dismissButton defaulted, 3456 = 384 + 3072 fills the modifier slot and the
            // dismiss slot in one step.
            i4 = i3 | 3456;
            dismiss = dismissButton;
        } else if ((i & 3072) == 0) {
            dismiss = dismissButton;
            i4 |= composer.h(dismissButton) ? 2048 : 1024;
        } else {
            dismiss = dismissButton;
        }
        int i5 = i4 | 24576;
        if ((i & 196608) == 0) {
            i5 |= composer.h(title) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i5 |= composer.h(text) ? 1048576 : 524288;
        }
        Shape dialogShape = shape;
        if ((i & 12582912) == 0) {
            i5 |= ((i2 & 128) == 0 && composer.f(shape)) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i5 |= ((i2 & 256) == 0 && composer.e(j)) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i5 |= 268435456;
        }
        Modifier dialogModifier;
        DialogProperties dialogProperties;
        // (i5 & 306783379) != 306783378 is false only when bit 0 is clear and every slot has its
        // 2-valued bit set (2, 16, 128 and so on up to 268435456).
        if (composer.X(i5 & 1, (306783379 & i5) != 306783378)) {
            composer.c0();
            int i6;
            if ((i & 1) != 0 && !composer.D()) {
                composer.a0();
                if ((i2 & 128) != 0) {
                    // -29360129 is the complement of bits 22 to 24, so it clears the shape slot;
                    // likewise -234881025 clears bits 25 to 27 for j, and -1879048193 clears bits
                    // 28 to 30.
                    i5 &= -29360129;
                }
                dialogModifier = modifier;
                dialogProperties = properties;
                i6 = ((i2 & 256) != 0 ? i5 & -234881025 : i5) & -1879048193;
            } else {
                // On this path a defaulted dismissButton becomes null. Shape and j take token
                // values only when their default bits are set. The icon, title and text colors,
                // the properties and the modifier are replaced by defaults here whatever was
                // passed in.
                if (dismissDefault != 0) {
                    dismiss = null;
                }
                if ((i2 & 128) != 0) {
                    dialogShape = ShapeResolver.resolve(DialogTokens.containerShape, composer);
                    i5 &= -29360129;
                }
                if ((i2 & 256) != 0) {
                    j = ColorResolver.resolve(DialogTokens.containerColor, composer);
                    i5 &= -234881025;
                }
                j2 = ColorResolver.resolve(DialogTokens.iconColor, composer);
                j3 = ColorResolver.resolve(DialogTokens.titleColor, composer);
                j4 = ColorResolver.resolve(DialogTokens.textColor, composer);
                dialogProperties = new DialogProperties(7);
                dialogModifier = ModifierCompanion.INSTANCE;
                i6 = i5 & -1879048193;
            }
            composer.r();
            AlertDialogImpl.render(onDismissRequest, confirmButton, dialogModifier, dismiss, title, text, dialogShape, j, j2, j3, j4, dialogProperties, composer, i6 & 2147483646, 3456);
        } else {
            composer.a0();
            dialogModifier = modifier;
            dialogProperties = properties;
        }
        ScopeUpdate scope = composer.v();
        if (scope != null) {
            scope.block = new AlertDialogRestarter(onDismissRequest, confirmButton, dialogModifier, dismiss, title, text, dialogShape, j, j2, j3, j4, dialogProperties, i, i2);
        }
    }

    /**
     * Needs an array sorted ascending. Returns an index holding j, or -(insertion point + 1) when
     * j is absent, so an empty array gives -1. For {10, 20, 30} and 25: mid 1 moves i to 2, mid 2
     * moves length to 1, and the result is -3. With duplicates, any matching index may be
     * returned.
     */
    public static final int binarySearch(long[] jArr, long j) {
        int length = jArr.length - 1;
        int i = 0;
        while (i <= length) {
            // The unsigned shift keeps the midpoint correct even if i + length overflows int.
            int i2 = (i + length) >>> 1;
            long j2 = jArr[i2];
            if (j > j2) {
                i = i2 + 1;
            } else {
                if (j >= j2) {
                    return i2;
                }
                length = i2 - 1;
            }
        }
        return -(i + 1);
    }
}
