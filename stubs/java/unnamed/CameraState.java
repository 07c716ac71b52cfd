// Stand-in for a camera/stream state with seek information (renamed: CameraX camera state and Media3 SeekMap
// under one name). A state that is not a seek map is unseekable with unknown duration.
package unnamed;

public interface CameraState {
    default boolean isSeekable() {
        return false;
    }

    /** The seek points around a time; an unseekable state always seeks to the start. */
    default SeekPositions seekPositions(long timeUs) {
        SeekPosition start = new SeekPosition(0L, 0L);
        return new SeekPositions(start, start);
    }

    default long durationUs() {
        return -9223372036854775807L;
    }
}
