// Stand-in for androidx.compose.foundation ClickableElement: a click handler that the semantics expose as OnClick
// (and that merges the semantics of what it contains, as a clickable does).
package unnamed;

public final class ClickableElement extends a95 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Object onClick;

    public ClickableElement(boolean enabled, String onClickLabel, Object role, Object onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public u85 create() {
        return new ClickableNode(this);
    }

    @Override
    public void h(u85 node) {
        ((ClickableNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement o = (ClickableElement) other;
        return enabled == o.enabled && java.util.Objects.equals(onClickLabel, o.onClickLabel)
                && java.util.Objects.equals(role, o.role) && onClick == o.onClick;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, onClickLabel, role, System.identityHashCode(onClick));
    }
}
