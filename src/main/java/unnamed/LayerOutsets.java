/*
 * Describes outsets whose four sides are all the literal 0.0f. ZERO is the shared instance, and
 * equals, hashCode and toString work on those literals rather than on stored fields.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets ZERO;

    static {
        LayerOutsets zero = new LayerOutsets();
        boolean invalid = false;

        // Each of the four nested checks compares 0.0f with 0.0f through DpValue.compareFloats.
        // Any result below zero sets invalid, and Preconditions.a then receives the non-negative
        // message.
        if (DpValue.compareFloats(0.0f, 0.0f) >= 0) {
            if (DpValue.compareFloats(0.0f, 0.0f) >= 0) {
                if (DpValue.compareFloats(0.0f, 0.0f) >= 0) {
                    if (DpValue.compareFloats(0.0f, 0.0f) < 0) {
                        invalid = true;
                    }
                } else {
                    invalid = true;
                }
            } else {
                invalid = true;
            }
        } else {
            invalid = true;
        }

        if (invalid) {
            String message = "Layer outsets must be non-negative";
            Preconditions.a(message);
        }

        ZERO = zero;
    }

    @Override
    public final boolean equals(Object other) {
        // Any two LayerOutsets instances compare equal as long as DpValue.equalsFloat(0.0f, 0.0f)
        // holds, because no per-instance values are compared.
        return this == other || (
            other instanceof LayerOutsets &&
            DpValue.equalsFloat(0.0f, 0.0f) &&
            DpValue.equalsFloat(0.0f, 0.0f) &&
            DpValue.equalsFloat(0.0f, 0.0f) &&
            DpValue.equalsFloat(0.0f, 0.0f)
        );
    }

    @Override
    public final int hashCode() {
        float left = 0.0f;
        float top = 0.0f;
        float right = 0.0f;
        float bottom = 0.0f;
        // Folds left, top and right with multiplier 31 through HashUtils.mixFloat, then adds the
        // hash of bottom.
        int result = HashUtils.mixFloat(right, HashUtils.mixFloat(top, Float.hashCode(left) * 31, 31), 31);
        return Float.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        float left = 0.0f;
        float top = 0.0f;
        float right = 0.0f;
        float bottom = 0.0f;
        return "LayerOutsets(left=" +
            DpValue.toDpString(left) +
            ", top=" +
            DpValue.toDpString(top) +
            ", right=" +
            DpValue.toDpString(right) +
            ", bottom=" +
            DpValue.toDpString(bottom) +
            ")";
    }
}
