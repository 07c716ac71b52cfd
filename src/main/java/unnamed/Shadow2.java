/*
 * Immutable shadow description made of a packed color, a packed offset and a blur radius, plus a
 * shared None instance with zero offset and zero blur.
 */
package unnamed;

public final class Shadow2 {
    public static final Shadow2 None = new Shadow2(ColorMath.fromArgb(4278190080L), 0L, 0.0F);
    /**
     * Packed color long; compared through LongValue.areEqual and printed through Color2.format.
     */
    public final long color;
    /**
     * Packed offset long; compared through OptionalValue.areEqual and printed through
     * OptionalValue.format.
     */
    public final long offset;
    public final float blurRadius;

    public Shadow2(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow2)) {
            return false;
        }
        Shadow2 other = (Shadow2) obj;
        if (!LongValue.areEqual(this.color, other.color)) {
            return false;
        }
        if (!OptionalValue.areEqual(this.offset, other.offset)) {
            return false;
        }
        if (this.blurRadius != other.blurRadius) {
            return false;
        }
        return true;
    }

    /**
     * The hash starts from the color, folds in the offset through HashUtils.mixLong, and adds the
     * blur radius's Float.hashCode last.
     */
    public final int hashCode() {
        int i = Color2.token;
        return Float.hashCode(this.blurRadius) + HashUtils.mixLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    public final String toString() {
        return HashUtils.startBuilder("Shadow(color=", Color2.format(this.color), ", offset=", OptionalValue.format(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
    }
}
