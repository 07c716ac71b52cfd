// Stand-in for androidx.compose.ui.semantics AccessibilityAction: a label and the function an action runs.
package unnamed;

public class AccessibilityAction {
    public final String label;
    public final Object action;

    public AccessibilityAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccessibilityAction && java.util.Objects.equals(label, ((AccessibilityAction) other).label)
                && java.util.Objects.equals(action, ((AccessibilityAction) other).action);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
