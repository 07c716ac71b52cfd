// Stand-in for Long.hashCode as inlined in library code (renamed).
package unnamed;

public final class HashHelpers {
    private HashHelpers() {}

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
