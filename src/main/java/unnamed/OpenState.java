/*
 * Value object for an expanded flag. Equality, hash and string form all depend only on isExpanded,
 * so two instances with the same flag behave as the same key.
 */
package unnamed;

public final class OpenState implements StateKey {
    public final boolean isExpanded;

    public OpenState(final boolean isOpen) {
        this.isExpanded = isOpen;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OpenState) {
            OpenState visibility = (OpenState) other;
            return this.isExpanded == visibility.isExpanded;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isExpanded);
    }

    @Override
    public final String toString() {
        return "Open(isExpanded=" + this.isExpanded + ")";
    }
}
