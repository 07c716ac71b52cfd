// Stand-in for androidx.compose.foundation.layout WindowInsetsHolder.Companion.current (renamed holder): the window's insets.
package unnamed;

public final class InsetsLookup {
    private InsetsLookup() {
    }

    public static WindowInsetsHolders current(Composer composer) {
        return WindowInsetsHolders.current(composer);
    }
}
