// Stand-in for androidx.compose.material3 ButtonColors (renamed): a button's container and content colours, enabled
// and disabled.
package unnamed;

public class ButtonColorSet {
    public final long containerColor;
    public final long contentColor;

    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
