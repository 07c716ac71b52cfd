// Stand-in for androidx.compose.ui.platform SoftwareKeyboardController (renamed; the share list's card actions hide it
// first): the stand-in host has no soft keyboard, so there is nothing to hide.
package unnamed;

public final class PlatformBridge implements Dismissible {
    static final PlatformBridge INSTANCE = new PlatformBridge();

    private PlatformBridge() {
    }

    @Override
    public void dismiss() {
    }
}
