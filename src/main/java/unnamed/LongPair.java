package unnamed;

/**
 * Immutable pair of longs. equals compares first through Measured.areEqual and second with ==, and
 * hashCode combines both fields as 31 times first's hash plus second's hash.
 */
public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        return Measured.areEqual(this.first, longPair.first) && this.second == longPair.second;
    }

    @Override
    public final int hashCode() {
        int firstHash = Long.hashCode(this.first);
        return Long.hashCode(this.second) + (firstHash * 31);
    }
}
