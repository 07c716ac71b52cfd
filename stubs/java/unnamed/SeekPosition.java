// Stand-in for Media3 SeekPoint (renamed): a time and the byte position to read from for it.
package unnamed;

public final class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeekPosition && ((SeekPosition) other).timeUs == timeUs && ((SeekPosition) other).position == position;
    }

    @Override
    public int hashCode() {
        return (int) timeUs * 31 + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
