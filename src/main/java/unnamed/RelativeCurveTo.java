/*
 * Immutable path node of six float offsets that passes 2 to PathNode, with value equality, hashing
 * and a field-by-field toString.
 */
package unnamed;

public final class RelativeCurveTo extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo that = (RelativeCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.dx1, that.dx1) == 0 && Float.compare(this.dy1, that.dy1) == 0 && Float.compare(this.dx2, that.dx2) == 0 && Float.compare(this.dy2, that.dy2) == 0 && Float.compare(this.dx3, that.dx3) == 0 && Float.compare(this.dy3, that.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // The running value starts as dx1's hash times 31, and each HashCodes.combine call takes
        // the next float, the running value and 31. dy3's hash is added last, without a further
        // multiply.
        int hashCode = Float.hashCode(this.dx1) * 31;
        int bits2 = HashCodes.combine(this.dy1, hashCode, 31);
        int bits4 = HashCodes.combine(this.dx2, bits2, 31);
        int bits6 = HashCodes.combine(this.dy2, bits4, 31);
        int bits8 = HashCodes.combine(this.dx3, bits6, 31);
        return Float.hashCode(this.dy3) + bits8;
    }

    @Override
    public final String toString() {
        // The helpers write the text up to ", dx3="; the last two values and the closing
        // parenthesis are appended directly.
        StringBuilder sb = StringBuilders.start("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        StringBuilders.appendPair(sb, this.dx2, ", dy2=", this.dy2, ", dx3=");
        return sb.append(this.dx3).append(", dy3=").append(this.dy3).append(")").toString();
    }
}
