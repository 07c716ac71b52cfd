package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityHelper {
    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static final void populateTextChangeTypes(PositionedItem item, AccessibilityEvent accessibilityEvent) {
        SemanticsConfiguration semanticsConfiguration = item.config;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.UNSUPPORTED_PROPERTY;
        Object value = semanticsConfiguration.props.get(semanticsPropertyKey);
        if (value == null) {
            SemanticsPropertyKey semanticsPropertyKey2 = SemanticsProperties.TIMESTAMP_PROPERTY;
            Object value2 = semanticsConfiguration.props.get(semanticsPropertyKey2);
            accessibilityEvent.setTextChangeTypes(((Timestamp) value2 != null ? 1 : 0) | accessibilityEvent.getTextChangeTypes());
            return;
        }
        ThrowingStub.fail();
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
