/*
 * Stores the arguments of one RenderUtils.render call and repeats that call whenever the function
 * is invoked with a composer. The int argument is ignored. Changed bits are recomputed from the
 * stored $$changed.
 */
package unnamed;

public final class RenderLambda implements TwoArgFunction {
    public final short $$changed;
    public final byte $$default;
    public final boolean $persistent;
    public final float $scale;
    public final Config2 $config;
    public final long $primaryColor;
    public final float $thickness;
    public final long $secondaryColor;

    public RenderLambda(Config2 config, long primaryColor, float thickness, long secondaryColor, int persistent, float scale, int changed, int defaults) {
        this.$config = config;
        this.$primaryColor = primaryColor;
        this.$thickness = thickness;
        this.$secondaryColor = secondaryColor;
        // The int flag is kept as a boolean and passed back to render as 1 or 0.
        this.$persistent = persistent != 0;
        this.$scale = scale;
        this.$$changed = (short) changed;
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Number num = (Number) obj2;
        num.intValue();
        // Bit 0 is set on the stored changed value before Bits.changedBits converts it.
        int changed = Bits.changedBits(this.$$changed | 1);
        RenderUtils.render(this.$config, this.$primaryColor, this.$thickness, this.$secondaryColor, this.$persistent ? 1 : 0, this.$scale, composer, changed, this.$$default);
        return UnitResult.INSTANCE;
    }
}
