/*
 * A camera state that is always seekable, maps any requested time to a single seek point, and
 * reports a fixed constant duration.
 */
package unnamed;

public final class CameraSeekable implements CameraState{
    public CameraSeekable() {}
    @Override public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPositions seekPositions(long time) {
        // Both entries of the pair are the same position, built from the requested time and 0.
        SeekPosition position = new SeekPosition(time, 0L);
        return new SeekPositions(position, position);
    }

    @Override
    public long durationUs() {
        return -9223372036854775807L;
    }
}
