// Stand-in for androidx.compose.ui.platform SoftwareKeyboardController (R8 name): hide/show the keyboard. The
// stand-in host has no soft keyboard, so both do nothing.
package unnamed;

public interface ys7 {
    default void hide() {
    }
}
