// Stand-in for androidx.compose.ui.platform AndroidCompositionLocals_androidKt (in this package): the platform locals of PlatformLocals.
package unnamed;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey LocalContext = PlatformLocals.CONTEXT;
    public static final LocalKey LocalView = PlatformLocals.VIEW;
    public static final LocalKey LocalConfiguration = PlatformLocals.CONFIGURATION;

    private AndroidCompositionLocals_androidKt() {
    }
}
