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
}
