// Stand-in for the CameraX camera-pipe stream use case (CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_*) value class (renamed).
package unnamed;

public final class StreamUseCase {
    public final long value;

    public StreamUseCase(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamUseCase && ((StreamUseCase) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "StreamUseCase(" + value + ")";
    }
}
