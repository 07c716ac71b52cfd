// Stand-in for a library's platform-version holder (renamed): the device's SDK level.
package unnamed;

public final class Platform {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private Platform() {}
}
