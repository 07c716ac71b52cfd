// Stand-in for androidx.compose.ui.platform LocalDensity (renamed holder).
package unnamed;

public final class LocalsHolder {
    public static final LocalKey LOCAL_DENSITY = PlatformLocals.DENSITY;

    private LocalsHolder() {
    }
}
