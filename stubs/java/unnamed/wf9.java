// Stand-in for androidx.compose.foundation.layout WindowInsetsHolder.Companion.current (R8 name g): the window's
// insets holder; l = the safe-drawing insets (zero in the stand-in host, which draws no system bars).
package unnamed;

public final class wf9 {
    private static final wf9 CURRENT = new wf9();

    public final WindowInsets l = WindowInsets.ZERO;

    private wf9() {
    }

    public static wf9 g(Composer composer) {
        return CURRENT;
    }
}
