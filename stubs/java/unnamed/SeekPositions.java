// Stand-in for Media3 SeekMap.SeekPoints (renamed): the seek points at or before and after a time.
package unnamed;

public final class SeekPositions {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPositions(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeekPositions && ((SeekPositions) other).first.equals(first) && ((SeekPositions) other).second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
