/*
 * Wraps a literal string as NativeText, compared by its value.
 */
package unnamed;

/**
 * Literal text, shown as it is.
 */
public class StringWrapper extends NativeText {
    public final String value;
    public final String text;

    /**
     * Both fields hold the same string.
     */
    public StringWrapper(String value) {
        this.value = value;
        this.text = value;
    }

    /**
     * Equality and hash look only at value, and a null value hashes to 0, so two wrappers holding
     * null are equal and share a hash.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StringWrapper && Objects2.areEqual(value, ((StringWrapper) other).value));
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Literal(value=" + value + ")";
    }
}
