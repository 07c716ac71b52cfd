package unnamed;

public final class TimeStampedSource extends Source {
    public final CameraCallbacks owner;

    public TimeStampedSource(CameraCallbacks owner, CameraState state) {
        super(state);
        this.owner = owner;
    }

    @Override
    public final long getTimestamp() {
        return this.owner.lastTimestamp;
    }
}
