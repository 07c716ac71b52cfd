// Stand-in for androidx.compose.ui.platform SoftwareKeyboardController (renamed): dismiss = hide().
package unnamed;

public interface Dismissible {
    void dismiss();
}
