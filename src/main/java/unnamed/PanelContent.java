/*
 * Holds the arguments for one Panel call and replays them whenever it is invoked with a composer.
 */
package unnamed;

public final class PanelContent implements ComposableBody {
    public final ComposableLambda2 theme;
    public final boolean enabled;
    public final ComposableBody leading;
    public final Modifier3 modifier;
    public final InteractionHandle interaction;
    public final ActionBlock shape;
    public final ComposableBody trailing;
    public final StyleOptions textStyle;
    public final short minHeight;
    public final short maxHeight;

    /**
     * minHeight and maxHeight are narrowed to short, so only their low 16 bits are kept.
     */
    public PanelContent(final ComposableLambda2 items, final ActionBlock shape, final Modifier3 modifier, final ComposableBody leading, final ComposableBody leading2, final boolean enabled, final InteractionHandle interop, final StyleOptions textStyle, final int minHeight, final int maxHeight) {
        this.theme = items;
        this.shape = shape;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = leading2;
        this.enabled = enabled;
        this.interaction = interop;
        this.textStyle = textStyle;
        this.minHeight = (short) minHeight;
        this.maxHeight = (short) maxHeight;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final UiComposer composer = (UiComposer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on before normalizing, so Panel receives a value derived from minHeight
        // with its lowest bit set; maxHeight goes unchanged into the last slot.
        int n = Bits.normalize(this.minHeight | 1);
        PanelKt.Panel(this.theme, this.shape, this.modifier, this.leading, this.trailing, this.enabled, this.interaction, this.textStyle, composer, n, this.maxHeight);
        return UnitValue.INSTANCE;
    }
}
