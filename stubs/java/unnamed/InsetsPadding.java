// Stand-in for androidx.compose.foundation.layout WindowInsetsKt.asPaddingValues (renamed holder): the insets as padding.
package unnamed;

public final class InsetsPadding {
    private InsetsPadding() {
    }

    public static PaddingValues asPaddingValues(WindowInsets insets, Composer composer) {
        return new PaddingValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
