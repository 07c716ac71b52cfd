// Stand-in for androidx.compose.material3 Text (renamed holder; R8 form): see MaterialText.
package unnamed;

public final class TextFieldResult {
    private TextFieldResult() {
    }

    public static void text(Object text, Object modifier, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7,
            Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        MaterialText.text(text, modifier, composer);
    }
}
