/*
 * Supplies a dp value converted to pixels by the captured DensityUnits and boxed as a Float; every
 * kind runs the same conversion, so the byte never changes the result.
 */
package unnamed;

public final class DpConversionSupplier implements ActionCallback {
    public final byte kind;
    public final float dp;
    public final DensityUnits density;

    @Override
    public final Object get() {
        byte kind = this.kind;
        float dp = this.dp;
        DensityUnits density = this.density;
        float px = 0.0f;
        switch (kind) {
            case 0:
                px = density.dpToPx(dp);
                break;
            default:
                px = density.dpToPx(dp);
                break;
        }
        return Float.valueOf(px);
    }

    public DpConversionSupplier(DensityUnits densityUnits, float f, byte b) {
        this.kind = b;
        this.density = densityUnits;
        this.dp = f;
    }
}
