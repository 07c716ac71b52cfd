// Stand-in for androidx.compose.foundation BasicTextField (renamed holder; R8 form): value, onValueChange, modifier,
// enabled, then the style values, the decoration box last before the composer. See MaterialTextField.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(Object value, Object onValueChange, Object modifier, boolean enabled, Object a4,
            Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13,
            Object decorationBox, Composer composer, int changed, int changed1, int mask) {
        // a10 is the visual transformation: the field shows the text as it gives it (a secure field's as bullets).
        Object shown = a10 instanceof InputTransform && value instanceof String ? ((InputTransform) a10).filter((String) value) : value;
        MaterialTextField.field(value, shown, onValueChange, modifier, (mask & 8) != 0 || enabled, decorationBox, null, composer);
    }
}
