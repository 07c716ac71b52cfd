/*
 * Value type for one fixed shadow: radius 24, offset (0, 4) packed into a long, color at 10% alpha
 * of a base color, alpha 1.0 and blend mode 3. Only offset and color are stored, so equals,
 * hashCode and toString combine those two with the same constants.
 */
package unnamed;

public final class Shadow {
    public static final Shadow Default = new Shadow();
    public final long offset;
    public final long color;

    public Shadow() {
        // offset packed as two floats: x = 0, y = 4
        long jC = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(4.0f) & 4294967295L;
        long jC2 = ColorOps.withAlpha(0.1f, ColorOps.base);
        this.offset = jC;
        this.color = jC2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shadow) {
                Shadow shadow = (Shadow) obj;
                // Radius and alpha compare constants with themselves, so equality reduces to
                // identical offset and the same color.
                if (DpValue.equalsFloat(24.0f, 24.0f)) {
                    if (this.offset != shadow.offset) {
                        return false;
                    }
                    long j2 = shadow.color;
                    int i = ColorOps.marker;
                    if (LongValue.same(this.color, j2) && Float.compare(1.0f, 1.0f) == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iC = HashUtils.mix(Float.hashCode(24.0f) * 31, 31, this.offset);
        int i = ColorOps.marker;
        return Integer.hashCode(3) + StringBuilders.mixFloat(1.0f, HashUtils.mix(iC, 31, this.color), 31);
    }

    @Override
    public final String toString() {
        String str = DpValue.toDpString(24.0f);
        String strA = OffsetText.format(this.offset);
        String strColor = ColorOps.format(this.color);
        String strBlend = BlendModes.name(3);
        return StringBuilders.concat(HashUtils.concat("Shadow(radius=", str, ", offset=", strA, ", color="), strColor, ", alpha=1.0, blendMode=", strBlend, ")");
    }
}
