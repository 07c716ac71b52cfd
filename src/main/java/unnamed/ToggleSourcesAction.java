package unnamed;

/**
 * The "View all" / "Close" link of the sources section: asks for the other state (onExpandedChange
 * with !expanded). Body lost; written from its call site, which also hands it the section's
 * holder, bounds and interaction source (what they were for is lost).
 */
public final class ToggleSourcesAction implements ma3 {
    public final oa3 onExpandedChange;
    public final Object holder;
    public final ValueState bounds;
    public final boolean expanded;

    public ToggleSourcesAction(byte kind, oa3 onExpandedChange, Object holder, ValueState bounds, InteractionSource interactionSource, boolean expanded) {
        this.onExpandedChange = onExpandedChange;
        this.holder = holder;
        this.bounds = bounds;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        onExpandedChange.invoke(Boolean.valueOf(!expanded));
        return kotlin.Unit.INSTANCE;
    }
}
