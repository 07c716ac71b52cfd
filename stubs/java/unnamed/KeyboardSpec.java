// Stand-in for androidx.compose.foundation.text KeyboardOptions(keyboardType, imeAction, ... mask) (renamed): the options a text field hands the keyboard.
package unnamed;

public final class KeyboardSpec {
    public static final KeyboardSpec DEFAULT = new KeyboardSpec(0, 127);

    public KeyboardSpec(int keyboardType, int mask) {
    }
}
