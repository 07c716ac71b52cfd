// Stand-in for androidx.compose.ui.semantics SemanticsPropertiesKt setters (renamed holder): each sets one property on
// the semantics receiver of a semantics block.
package unnamed;

import java.util.Collections;

public final class ContentProperties {
    private ContentProperties() {
    }

    /** contentDescription = value */
    public static void setDescription(Object receiver, String value) {
        ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(value));
    }

    /** contentDescription = value */
    public static void set(Object receiver, String value) {
        setDescription(receiver, value);
    }

    /** stateDescription = value */
    public static void setStateDescription(Object receiver, String value) {
        ((SemanticsReceiver) receiver).set(SemanticsProperties.STATE_DESCRIPTION, value);
    }

    /** toggleableState = value */
    public static void setToggleableState(Object receiver, Object state) {
        ((SemanticsReceiver) receiver).set(SemanticsProperties.TOGGLEABLE_STATE, state);
    }
}
