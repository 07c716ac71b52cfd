package unnamed;

/**
 * Maps a value against the owning chart state; the variant selects which of the two mappings is applied.
 */
public final class ScaledValueMapper extends Lambda implements Callback3 {
    public final byte variant;
    public final ChartState owner;

    public ScaledValueMapper(ChartState owner, byte variant) {
        super(1);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        double v = ((Number) arg).doubleValue();
        byte b = this.variant;
        ChartState o = this.owner;
        switch (b) {
            case 0:
                return o.n.a(MathUtils.a(v, o.e, o.f));

            default:
                return MathUtils.a(o.k.a(v), o.e, o.f);
        }
    }
}
