/*
 * Captures the arguments of one SpringFactoryCompose.render call so it can be run again later.
 * Invoking it with a composer and an Integer, which is only null-checked, replays the render with
 * the stored values.
 */
package unnamed;

public final class ComposeSectionCall implements BinaryFunction {
    public final PackedOptions options;
    public final boolean enabled;
    public final ShapeHolder shape;
    public final boolean visible;
    public final long elevation;
    public final float durationMs;
    public final Modifier3 measurePolicy;
    public final int changed;

    public ComposeSectionCall(PackedOptions options, boolean z, ShapeHolder shape, boolean z2, long j, float f, Modifier3 measurePolicy, int i) {
        this.options = options;
        this.enabled = z;
        this.shape = shape;
        this.visible = z2;
        this.elevation = j;
        this.durationMs = f;
        this.measurePolicy = measurePolicy;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed mask before updateChangedFlags normalizes it; the
        // result is passed as the render's last argument.
        int flags = Bits.updateChangedFlags(this.changed | 1);
        SpringFactoryCompose.render(this.options, this.enabled, this.shape, this.visible, this.elevation, this.durationMs, this.measurePolicy, composer, flags);
        return UnitValue.INSTANCE;
    }
}
