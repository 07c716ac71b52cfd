/*
 * Wraps one autofill type as a value whose equality, hash code and text form depend only on the
 * stored byte.
 */
package unnamed;

public final class AndroidContentDataType {

    public final byte androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        // The cast keeps only the low 8 bits, so 1 and 257 both store 1 and compare equal, and 200
        // is stored as -56.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof AndroidContentDataType
                && this.androidAutofillType == ((AndroidContentDataType) object).androidAutofillType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return HashUtils.format("AndroidContentDataType(androidAutofillType=", ")", this.androidAutofillType);
    }
}
