/*
 * Immutable keyboard settings holding autocorrect, keyboard type and IME action, with value
 * equality. The constructor takes a keyboard type and a bit mask in which each bit replaces one
 * field by its default. DEFAULT passes 127, which sets every bit the constructor reads.
 */
package unnamed;

public final class KeyboardOptions {
    /**
     * With mask 127, the result has autoCorrectEnabled null, keyboardType 0 and imeAction -1.
     */
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(0, 127);
    public final Boolean autoCorrectEnabled;
    public final int imeAction;
    public final int keyboardType;
    // bits of defaults select which arguments fall back to their default values
    public KeyboardOptions(int keyboardType, int defaults) {
        int keyboardType2;
        // Bit 2 gives null autocorrect, otherwise FALSE; bit 4 discards the keyboardType argument
        // and uses 0; bit 8 gives imeAction -1, otherwise 7. With mask 0 and type 3, the result is
        // FALSE, 3 and 7.
        Boolean autoCorrectEnabled = (defaults & 2) != 0 ? null : Boolean.FALSE;
        if ((defaults & 4) != 0) {
            keyboardType2 = 0;
        } else {
            keyboardType2 = keyboardType;
        }
        int imeAction = (defaults & 8) != 0 ? -1 : 7;
        this.autoCorrectEnabled = autoCorrectEnabled;
        this.keyboardType = keyboardType2;
        this.imeAction = imeAction;
    }
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions that = (KeyboardOptions) other;
        return Objects2.areEqual(this.autoCorrectEnabled, that.autoCorrectEnabled) && this.keyboardType == that.keyboardType && this.imeAction == that.imeAction;
    }
    @Override
    public final int hashCode() {
        Boolean autoCorrectEnabled = this.autoCorrectEnabled;
        // The constant Integer.hashCode(-1) seeds the hash; autocorrect (0 when null), keyboard
        // type and IME action are then folded in through HashUtil.mix.
        int result = HashUtil.mix(this.keyboardType, (Integer.hashCode(-1) * 31 + (autoCorrectEnabled != null ? autoCorrectEnabled.hashCode() : 0)) * 31, 31);
        return HashUtil.mix(imeAction, result, 29791);
    }
    public final String toString() {
        String keyboardType = KeyboardTypeNames.nameOf(this.keyboardType);
        String imeActionName = ImeActionNames.nameOf(this.imeAction);
        // Capitalization and the trailing options are printed as fixed text; only autocorrect,
        // keyboard type and IME action come from fields, the last two through their name lookups.
        return HashUtils.finishString(new StringBuilder("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=").append(this.autoCorrectEnabled)
                .append(", keyboardType=").append(keyboardType).append(", imeAction="), imeActionName,
                ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
