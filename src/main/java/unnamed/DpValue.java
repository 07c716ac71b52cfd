/*
 * Wraps a float measured in dp and gives it comparison, equality, hashing and text forms; NaN
 * stands for an unspecified value.
 */
package unnamed;

public final class DpValue implements Comparable {
    public final float value;

    public DpValue(float f) {
        this.value = f;
    }

    public static final DpValue of(float f) {
        return new DpValue(f);
    }

    /**
     * Either side being NaN makes the result 0, so NaN compares as equal to everything here,
     * unlike compareTo.
     */
    public static int compareFloats(float f, float f2) {
        return (java.lang.Float.isNaN(f) || java.lang.Float.isNaN(f2)) ? 0 : java.lang.Float.compare(f, f2);
    }

    /**
     * Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
     */
    public static final boolean equalsFloat(float f, float f2) {
        return java.lang.Float.compare(f, f2) == 0;
    }

    /**
     * For example, 1.5f becomes "1.5.dp" and NaN becomes "Dp.Unspecified".
     */
    public static String toDpString(float f) {
        return java.lang.Float.isNaN(f) ? "Dp.Unspecified" : f + ".dp";
    }

    @Override
    public final int compareTo(java.lang.Object obj) {
        float f = ((DpValue) obj).value;
        // Ordering matches equals: NaN equals only NaN and sorts above every other value.
        return java.lang.Float.compare(this.value, f);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        return (obj instanceof DpValue) && java.lang.Float.compare(this.value, ((DpValue) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode is based on the same bits as Float.compare, so values that are equal also
        // hash the same.
        return java.lang.Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toDpString(this.value);
    }
}
