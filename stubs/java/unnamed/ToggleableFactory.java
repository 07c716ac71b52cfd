// Stand-in for the composed form of triStateToggleable (renamed factory): the same toggle handler as ToggleableElement.
package unnamed;

public final class ToggleableFactory extends ToggleableElement {
    public ToggleableFactory(Object indication, ToggleState state, boolean enabled, Object role, Object onClick) {
        super(state, null, indication, enabled, role, onClick);
    }
}
