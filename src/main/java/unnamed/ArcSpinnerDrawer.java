package unnamed;

public final class ArcSpinnerDrawer implements oa3 {
    public final vv7 progress;
    public final boolean addGap;
    public final float gapSize;
    public final float strokeWidth;
    public final vv7 rotation;
    public final vv7 rotationOffset;
    public final long trackColor;
    public final ty7 stroke;
    public final long indicatorColor;

    public ArcSpinnerDrawer(x44 progress, int addGap, float gapSize, float strokeWidth, x44 rotation, x44 rotationOffset, long trackColor, ty7 stroke, long indicatorColor) {
        this.progress = progress;
        this.addGap = addGap != 0;
        this.gapSize = gapSize;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.rotationOffset = rotationOffset;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object b(Object obj) {
        long trackColor = this.trackColor;
        ty7 stroke = this.stroke;
        long indicatorColor = this.indicatorColor;
        hn2 drawScope = (hn2) obj;
        float sweep = ((Number) this.progress.getValue()).floatValue() * 360.0F;
        boolean addGap = this.addGap;
        float gapSize = this.gapSize;
        // Gap length converted to degrees of the circle's circumference
        float gapSweep = (addGap
                && !(Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.e() >> 32)))
                ? gapSize + this.strokeWidth : gapSize) / (float) (drawScope.V(Float.intBitsToFloat((int) (drawScope.e() >> 32))) * 3.141592653589793) * 360.0F;
        float rotationValue = ((Number) this.rotation.getValue()).floatValue();
        float startAngle = ((Number) this.rotationOffset.getValue()).floatValue() + rotationValue;
        long center = drawScope.z0();
        as drawContext = drawScope.o0();
        long previousSize = drawContext.K();
        drawContext.w().i();
        try {
            ((yh) drawContext.d).E(startAngle, center);
            nf6.c(drawScope, Math.min(sweep, gapSweep) + sweep, 360.0F - sweep - Math.min(sweep, gapSweep) * 2.0F, trackColor, stroke);
            nf6.c(drawScope, 0.0F, sweep, indicatorColor, stroke);
        } finally {
            a17.p(drawContext, previousSize);
        }
        return kotlin.Unit.INSTANCE;
    }
}
