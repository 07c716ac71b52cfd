package unnamed;

public final class TimeStampedSource extends Source {
    public final CameraCallbacks owner;

    public TimeStampedSource(CameraCallbacks owner, CameraState state) {
        this.owner = owner;
        super(state);
    }

    @Override
    public final long getTimestamp() {
        return this.owner.lastTimestamp;
    }
}
