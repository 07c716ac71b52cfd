// Stand-in for androidx.compose.ui.platform SoftwareKeyboardController (renamed).
package unnamed;

public interface KeyboardController {
    void hide();
}
