// Stand-in for androidx.compose.ui.semantics SemanticsProperties (renamed): the property keys.
package unnamed;

/**
 * Ten of Compose's keys, each a bare name without Compose's merge policy.
 */
public final class SemanticsProperties {
    /** the text a node shows (a list of strings or annotated strings) */
    public static final SemanticsPropertyKey TEXT = new SemanticsPropertyKey("Text");
    public static final SemanticsPropertyKey EDITABLE_TEXT = new SemanticsPropertyKey("EditableText");
    public static final SemanticsPropertyKey CONTENT_DESCRIPTION = new SemanticsPropertyKey("ContentDescription");
    public static final SemanticsPropertyKey ROLE = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey TEST_TAG = new SemanticsPropertyKey("TestTag");
    public static final SemanticsPropertyKey DISABLED = new SemanticsPropertyKey("Disabled");
    public static final SemanticsPropertyKey progressBarRangeInfo = new SemanticsPropertyKey("ProgressBarRangeInfo");
    public static final SemanticsPropertyKey STATE_DESCRIPTION = new SemanticsPropertyKey("StateDescription");
    public static final SemanticsPropertyKey TOGGLEABLE_STATE = new SemanticsPropertyKey("ToggleableState");
    public static final SemanticsPropertyKey SELECTED = new SemanticsPropertyKey("Selected");

    private SemanticsProperties() {
    }
}
