/*
 * Immutable triple of floats compared by value. equals checks each coordinate with
 * DpValue.equalsFloat, and hashCode chains them with multiplier 31.
 */
package unnamed;

public final class FloatTriple {
    public final float x;
    public final float y;
    public final float z;

    public FloatTriple(float f, float f2, float f3) {
        this.x = f;
        this.y = f2;
        this.z = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof FloatTriple)) {
                return false;
            }
            FloatTriple floatTriple = (FloatTriple) obj;
            // Besides x, y and z, two comparisons of the constant 0f also take part.
            if (!DpValue.equalsFloat(this.x, floatTriple.x) || !DpValue.equalsFloat(this.y, floatTriple.y) || !DpValue.equalsFloat(0.0f, 0.0f) || !DpValue.equalsFloat(this.z, floatTriple.z) || !DpValue.equalsFloat(0.0f, 0.0f)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain runs x, y, a constant 0f, then z, with the hash of 0f added last.
        return Float.hashCode(0.0f) + HashUtil.hash(this.z, HashUtil.hash(0.0f, HashUtil.hash(this.y, Float.hashCode(this.x) * 31, 31), 31), 31);
    }
}
