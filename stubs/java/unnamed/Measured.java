// Stand-in for a Compose packed-long value class (renamed; IntSize-like): its equality helper.
package unnamed;

public final class Measured {
    /** equals-impl0: the packed values are equal */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
