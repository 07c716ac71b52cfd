// Stand-in for androidx.compose.material3 OutlinedTextField (renamed holder; R8 form): value, onValueChange, modifier,
// enabled (bit 3 of the default mask leaves it true); the label (6) runs, the placeholder (7) while the value is
// empty, and the trailing icon (8). See MaterialTextField.
package unnamed;

public final class TextFieldComponent {
    private TextFieldComponent() {
    }

    public static void field(Object value, Object onValueChange, Object modifier, boolean enabled, Object a4, Object a5,
            Object label, Object placeholder, Object trailingIcon, Object a9, Object a10, Object a11, Object a12,
            Object a13, Object a14, Object a15, Object a16, Composer composer, int changed, int changed1, int mask) {
        Object[] slots = {label, MaterialTextField.isEmpty(value) ? placeholder : null, trailingIcon};
        MaterialTextField.field(value, onValueChange, modifier, (mask & 8) != 0 || enabled, null, slots, composer);
    }
}
