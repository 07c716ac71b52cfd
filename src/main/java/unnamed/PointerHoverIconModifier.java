/*
 * Pointer icon node that applies a chosen icon to the view target of the current pointer icon
 * service, substituting a default icon when none is given.
 */
package unnamed;

public final class PointerHoverIconModifier extends PointerIconNode {
    public PointerHoverIconModifier(final PointerIconType pointerIconType, final NodeOptions options) {
        super(pointerIconType, options);
    }

    @Override
    public final Object getInspectorName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void setPointerIcon(DefaultsHolder icon) {
        // If no service is provided, nothing is set. A provided service is cast to
        // ViewPointerIconService to reach its target view.
        final PointerIconService service = (PointerIconService)NodeLocals.currentValue(this, LocalKeys.pointerIconService);
        if (service != null) {
            final ViewPointerIconService viewService = (ViewPointerIconService)service;
            if (icon == null) {
                DefaultsHolder.defaultValue.getClass();
                // A null icon is replaced by PointerIcons.DEFAULT.
                icon = PointerIcons.DEFAULT;
            }
            PointerIconApi.INSTANCE.setIcon(viewService.target, icon);
        }
    }
}
