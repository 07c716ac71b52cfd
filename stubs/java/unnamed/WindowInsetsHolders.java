// Stand-in for androidx.compose.foundation.layout WindowInsetsHolder.current() (renamed holder): the system-bar insets of
// the window. The stand-in host draws no system bars, so all of them are zero.
package unnamed;

public final class WindowInsetsHolders {
    private static final WindowInsetsHolders CURRENT = new WindowInsetsHolders();

    public final WindowInsets statusBars = WindowInsets.ZERO;
    public final WindowInsets systemBars = WindowInsets.ZERO;

    private WindowInsetsHolders() {
    }

    public static WindowInsetsHolders current(Composer composer) {
        return CURRENT;
    }
}
