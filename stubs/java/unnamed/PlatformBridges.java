// Stand-in for androidx.compose.ui.platform LocalSoftwareKeyboardController.current (renamed holder).
package unnamed;

public final class PlatformBridges {
    private PlatformBridges() {
    }

    public static PlatformBridge current(Composer composer) {
        return PlatformBridge.INSTANCE;
    }
}
