// Stand-in for androidx.compose.material3 ButtonDefaults (renamed holder): buttonColors(container, content,
// disabledContainer, disabledContent).
package unnamed;

public final class PaddingButtons {
    private PaddingButtons() {
    }

    public static ButtonColorSet buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Object composer) {
        return new ButtonColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }

    /** ButtonDefaults.ContentPadding: 24 dp across, 8 dp down. */
    public static final InsetValues DEFAULT_PADDING = new InsetValues(24.0F, 8.0F, 24.0F, 8.0F);

    /** ButtonDefaults.buttonElevation with the default elevation in dp (R8 form; the int is its defaults mask). */
    public static ButtonElevationSpec elevation(int mask) {
        return new ButtonElevationSpec(0.0F);
    }
}
