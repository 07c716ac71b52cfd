// Stand-in for a Compose packed-long value class (renamed; IntSize-like): the boxed form and its equality helpers.
package unnamed;

public final class Measured {
    public final long packedSize;
    public final long packed;

    public Measured(long packed) {
        this.packedSize = packed;
        this.packed = packed;
    }

    /** equals-impl0: the packed values are equal */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Measured && ((Measured) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return (int) (packed >> 32) + " x " + (int) packed;
    }
}
