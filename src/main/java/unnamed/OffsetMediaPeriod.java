/*
 * Wraps a child MediaPeriod whose timeline is shifted by offsetUs, so callers see every position
 * offsetUs later than the child does. Positions sent to the child have offsetUs subtracted and
 * positions returned have it added, while the marker return values pass through unshifted. Sample
 * streams are unwrapped from OffsetSampleStream before reaching the child and come back rewrapped.
 * prepare() has to run first, because it stores the callback that the child's notifications are
 * forwarded to, with this wrapper in place of the child.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriod, PeriodCallback {
    public final long offsetUs;
    public PeriodCallback callback;
    public final MediaPeriod period;

    public OffsetMediaPeriod(MediaPeriod period, long j) {
        this.period = period;
        this.offsetUs = j;
    }

    @Override
    public void onPeriodPrepared(MediaPeriod mediaPeriod) {
        PeriodCallback periodCallback = this.callback;
        periodCallback.getClass();
        // Reports the wrapper rather than the child, so listeners only see the offset timeline.
        // Before prepare() the callback is null, and getClass() throws at that point.
        periodCallback.onPeriodPrepared(this);
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] selectionFlags, ResettableSource[] streams, boolean[] mayRetainStreamFlags, long positionUs) {
        // Unwraps each OffsetSampleStream so the child works with its own streams; null slots stay
        // null.
        ResettableSource[] childStreams = new ResettableSource[streams.length];
        int i = 0;
        for (int i2 = 0; i2 < streams.length; i2++) {
            OffsetSampleStream wrapped = (OffsetSampleStream) streams[i2];
            childStreams[i2] = wrapped != null ? wrapped.stream : null;
        }
        MediaPeriod period = this.period;
        long j = this.offsetUs;
        // Example: with offsetUs 1,000,000, a positionUs of 3,000,000 reaches the child as
        // 2,000,000, and a child result of 2,000,000 is returned as 3,000,000.
        long selected = period.selectTracks(selections, selectionFlags, childStreams, mayRetainStreamFlags, positionUs - j);
        while (i < streams.length) {
            ResettableSource stream = childStreams[i];
            if (stream == null) {
                streams[i] = null;
            } else {
                ResettableSource current = streams[i];
                // An existing wrapper is kept when it still wraps the stream the child left in
                // that slot; otherwise a new wrapper with the same offset replaces it.
                if (current == null || ((OffsetSampleStream) current).stream != stream) {
                    streams[i] = new OffsetSampleStream(stream, j);
                }
            }
            i++;
        }
        return selected + j;
    }

    @Override
    public void maybeThrowError() {
        String str = Tags.LOG_TAG;
        this.period.maybeThrowError();
    }

    @Override
    public long bufferedPositionUs() {
        long buffered = this.period.bufferedPositionUs();
        // Long.MIN_VALUE is returned as it is instead of being shifted, so the marker keeps its
        // meaning for the caller.
        return buffered == Long.MIN_VALUE ? Long.MIN_VALUE : buffered + this.offsetUs;
    }

    @Override
    public long adjustedSeekPositionUs(long positionUs, TimeRange range) {
        long j = this.offsetUs;
        return this.period.adjustedSeekPositionUs(positionUs - j, range) + j;
    }

    @Override
    public void onContinueLoadingRequested(ContinueParams continueParams) {
        MediaPeriod mediaPeriod = (MediaPeriod) continueParams;
        PeriodCallback periodCallback = this.callback;
        periodCallback.getClass();
        periodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public void reset() {
        this.period.reset();
    }

    @Override
    public long seekToUs(long positionUs) {
        long j = this.offsetUs;
        return this.period.seekToUs(positionUs - j) + j;
    }

    @Override
    public void discardBufferUs(long positionUs) {
        long localUs = positionUs - this.offsetUs;
        this.period.discardBufferUs(localUs);
    }

    @Override
    public boolean isLoading() {
        return this.period.isLoading();
    }

    @Override
    public long readDiscontinuityUs() {
        long next = this.period.readDiscontinuityUs();
        // This marker value passes through unshifted; any other discontinuity position is moved
        // onto the outer timeline.
        return next == -9223372036854775807L ? -9223372036854775807L : next + this.offsetUs;
    }

    @Override
    public void prepare(PeriodCallback periodCallback, long j) {
        this.callback = periodCallback;
        long localUs = j - this.offsetUs;
        this.period.prepare(this, localUs);
    }

    @Override
    public TrackGroupArray trackGroups() {
        return this.period.trackGroups();
    }

    @Override
    public boolean continueLoading(LoadRange range) {
        // Copies the playback rate and timestamp into a new LoadRange and shifts only the position
        // into child time.
        LoadRangeBuilder builder = new LoadRangeBuilder(0);
        long start = range.positionUs;
        builder.playbackRate = range.playbackRate;
        builder.timestampMs = range.timestampMs;
        builder.positionUs = start - this.offsetUs;
        LoadRange loadRangeA = new LoadRange(builder);
        return this.period.continueLoading(loadRangeA);
    }

    @Override
    public long nextLoadPositionUs() {
        long next = this.period.nextLoadPositionUs();
        // As in bufferedPositionUs, Long.MIN_VALUE is kept unshifted.
        return next == Long.MIN_VALUE ? Long.MIN_VALUE : next + this.offsetUs;
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        long localUs = positionUs - this.offsetUs;
        this.period.reevaluateBuffer(localUs);
    }
}
