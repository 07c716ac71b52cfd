// Stand-in for androidx.compose.foundation.selection TriStateToggleableElement (renamed): a click handler for a
// toggle with its state; the semantics expose the click as OnClick, as a ClickableElement's do, and the state as ToggleableState.
package unnamed;

public class ToggleableElement extends a95 {
    public final ToggleState state;
    public final boolean enabled;
    public final Object role;
    public final Object onClick;

    public ToggleableElement(ToggleState state, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick) {
        this.state = state;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    private ClickableElement click() {
        return new ClickableElement(enabled, null, role, onClick);
    }

    @Override
    public u85 create() {
        ClickableNode node = new ClickableNode(click());
        node.toggleState = state;
        return node;
    }

    @Override
    public void h(u85 node) {
        ((ClickableNode) node).element = click();
        ((ClickableNode) node).toggleState = state;
    }
}
