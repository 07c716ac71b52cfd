/*
 * Holds text parts and a separator as a NativeText value, and compares and hashes instances by
 * both fields.
 */
package unnamed;

import java.util.List;

/**
 * Text parts, each resolved on its own, joined by the separator.
 */
public final class ConcatText extends NativeText {
    public final List parts;
    public final String separator;

    public ConcatText(List parts, String separator) {
        this.parts = parts;
        this.separator = separator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConcatText)) {
            return false;
        }
        ConcatText that = (ConcatText) other;
        return Objects2.areEqual(parts, that.parts) && Objects2.areEqual(separator, that.separator);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0. The parts hash is multiplied by 31 before the separator hash
        // is added, which covers the same two fields that equals compares.
        return (parts == null ? 0 : parts.hashCode()) * 31 + (separator == null ? 0 : separator.hashCode());
    }

    @Override
    public String toString() {
        return "Joined(parts=" + parts + ", separator=" + separator + ")";
    }
}
