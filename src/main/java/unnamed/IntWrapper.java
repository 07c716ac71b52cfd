/*
 * Wraps one int with value equality: equals compares value, and hashCode returns it unchanged, so
 * equal wrappers hash alike.
 */
package unnamed;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IntWrapper)) {
            return false;
        }
        int i = ((IntWrapper) obj).value;
        return this.value == i;
    }

    public final int hashCode() {
        return this.value;
    }
}
