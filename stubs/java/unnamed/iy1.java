// Stand-in for androidx.compose.ui.platform CompositionLocalsKt (R8 name holder): q = LocalSoftwareKeyboardController.
package unnamed;

public final class iy1 {
    private iy1() {
    }

    public static final ThemeLocal q = new ThemeLocal((kotlin.jvm.functions.Function0<Object>) () -> new ys7() {
    });
}
