// Stand-in for androidx.compose.material3 TextKt.Text (renamed form): handed on to TextComposables.
package unnamed;

public final class TextKt {
    private TextKt() {
    }

    public static void text(Object text, Object modifier, long color, Object a3, long a4, Object a5, Object a6, long a7,
            Object a8, long a9, int a10, boolean a11, int a12, int a13, Object a14, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, style, composer,
                changed, changed1, defaults);
    }
}
