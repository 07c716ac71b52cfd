/*
 * Keys a modifier on one y80. equals compares it with y80.equals, and hashCode uses only its float
 * field a. g makes a fresh jw3 holding the value in n0, and h writes the value into an existing
 * jw3.
 */
package unnamed;

public final class ValueKeyModifier extends a95 {
    public final y80 value;

    public ValueKeyModifier(y80 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a ValueKeyModifier, including null, yields false.
        ValueKeyModifier valueKeyModifier = other instanceof ValueKeyModifier ? (ValueKeyModifier) other : null;
        if (valueKeyModifier == null) {
            return false;
        }
        return this.value.equals(valueKeyModifier.value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value.a);
    }

    @Override
    public final u85 g() {
        jw3 modifierElementNode = new jw3();
        modifierElementNode.n0 = this.value;
        return modifierElementNode;
    }

    @Override
    public final void h(u85 delegatableNode) {
        ((jw3) delegatableNode).n0 = this.value;
    }
}
