// Stand-in for androidx.compose.material3 ButtonColors (renamed): a button's container and content colours, enabled
// and disabled.
package unnamed;

public class ButtonColorSet {
    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor) {
    }
}
