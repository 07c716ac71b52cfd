// Stand-in for androidx.compose.ui.platform LocalConfiguration (renamed holder).
package unnamed;

public final class LocalConfig {
    public static final LocalKey CONFIGURATION = PlatformLocals.CONFIGURATION;

    private LocalConfig() {
    }
}
