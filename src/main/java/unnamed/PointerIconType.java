/*
 * Value wrapper around a pointer icon type code, stored as a short.
 */
package unnamed;

public final class PointerIconType implements DefaultsHolder {
    public final short type;

    public PointerIconType(int type) {
        this.type = (short) type;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            // Equality requires exactly this runtime class and the same type; null yields false.
            final Class c = (other != null) ? other.getClass() : null;
            if (PointerIconType.class.equals(c)) {
                other.getClass();
                final PointerIconType icon = (PointerIconType) other;
                if (this.type == icon.type) {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The short widens to int, so equal types hash equally and distinct codes hash distinctly.
        return this.type;
    }

    @Override
    public final String toString() {
        return HashUtils.buildString("AndroidPointerIcon(type=", ")", this.type);
    }
}
