// Stand-in for ML Kit's module check (renamed): whether the barcode model is bundled with the app. Play
// services is not present here, so the bundled model is the one in use.
package unnamed;

public final class ModuleFlags {
    private ModuleFlags() {}

    public static boolean isEnabled() {
        return true;
    }
}
