/*
 * Value object holding the blur, noise, scale, content size and offset, color effects, alpha, mask
 * and tile-mode settings of a render effect. All nine fields take part in equality and hashing.
 * blurRadius, contentSize and contentOffset are compared and printed through the DpValue,
 * DensityUtils and OptionalValue helpers, not directly.
 */
package unnamed;

import java.util.List;

public final class RenderEffectParams {
    public final float blurRadius;
    public final float noiseFactor;
    public final float scale;
    public final long contentSize;
    public final long contentOffset;
    public final List colorEffects;
    public final float colorEffectsAlphaModulate;
    public final Brush mask;
    public final int blurTileMode;

    public RenderEffectParams(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset, List colorEffects, float colorEffectsAlphaModulate, Brush mask, int blurTileMode) {
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.scale = scale;
        this.contentSize = contentSize;
        this.contentOffset = contentOffset;
        this.colorEffects = colorEffects;
        this.colorEffectsAlphaModulate = colorEffectsAlphaModulate;
        this.mask = mask;
        this.blurTileMode = blurTileMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RenderEffectParams) {
                RenderEffectParams renderEffectParams = (RenderEffectParams) obj;
                // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f for noiseFactor,
                // scale and colorEffectsAlphaModulate.
                if (DpValue.equalsFloat(this.blurRadius, renderEffectParams.blurRadius) && Float.compare(this.noiseFactor, renderEffectParams.noiseFactor) == 0 && Float.compare(this.scale, renderEffectParams.scale) == 0 && DensityUtils.sizeEquals(this.contentSize, renderEffectParams.contentSize) && OptionalValue.offsetEquals(this.contentOffset, renderEffectParams.contentOffset) && this.colorEffects.equals(renderEffectParams.colorEffects) && Float.compare(this.colorEffectsAlphaModulate, renderEffectParams.colorEffectsAlphaModulate) == 0 && Objects2.areEqual(this.mask, renderEffectParams.mask) && this.blurTileMode == renderEffectParams.blurTileMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field. A null mask
        // adds 0, and the last step scales by 961 before adding the tile mode. A field added to
        // equals must also join this chain, so that equal objects keep equal hashes.
        int hashCode = Float.hashCode(this.blurRadius) * 31;
        int withNoise = HashUtils.hashFloat(this.noiseFactor, hashCode, 31);
        int withEffects = HashUtils.hashObject(CommonUtils.hashLong(CommonUtils.hashLong(HashUtils.hashFloat(this.scale, withNoise, 31), 31, this.contentSize), 31, this.contentOffset), 31, this.colorEffects);
        int withAlpha = HashUtils.hashFloat(this.colorEffectsAlphaModulate, withEffects, 31);
        Brush brush = this.mask;
        return Integer.hashCode(this.blurTileMode) + ((withAlpha + (brush == null ? 0 : brush.hashCode())) * 961);
    }

    @Override
    public final String toString() {
        // The tile mode is printed by name through BrushUtils, and blurRadius is printed in dp
        // form. The text always contains a literal progressive=null entry, which matches no field
        // of this class.
        String tileModeName = BrushUtils.tileModeName(this.blurTileMode);
        StringBuilder sb = new StringBuilder("RenderEffectParams(blurRadius=");
        sb.append(DpValue.toDpString(this.blurRadius));
        sb.append(", noiseFactor=");
        sb.append(this.noiseFactor);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", contentSize=");
        sb.append(DensityUtils.sizeToString(this.contentSize));
        sb.append(", contentOffset=");
        sb.append(OptionalValue.offsetToString(this.contentOffset));
        sb.append(", colorEffects=");
        sb.append(this.colorEffects);
        sb.append(", colorEffectsAlphaModulate=");
        sb.append(this.colorEffectsAlphaModulate);
        sb.append(", mask=");
        sb.append(this.mask);
        sb.append(", progressive=null, blurTileMode=");
        return CommonUtils.finish(sb, tileModeName, ")");
    }
}
