// Stand-in for androidx.compose.ui.semantics SemanticsActions: the action keys (values are AccessibilityAction).
package unnamed;

/**
 * Holds four action keys; Compose's SemanticsActions has many more.
 */
public final class SemanticsActions {
    public static final SemanticsPropertyKey ON_CLICK = new SemanticsPropertyKey("OnClick");
    public static final SemanticsPropertyKey ON_LONG_CLICK = new SemanticsPropertyKey("OnLongClick");
    public static final SemanticsPropertyKey SET_TEXT = new SemanticsPropertyKey("SetText");
    public static final SemanticsPropertyKey SET_PROGRESS = new SemanticsPropertyKey("SetProgress");

    private SemanticsActions() {
    }
}
