/*
 * Sink keyed by frame number that reports readiness or cancellation, accepts offers with or
 * without an int value, and flushes.
 */
package unnamed;

public interface CaptureStreamSink {
    public void flush();

    public boolean isCancelled(long frameNumber);

    public boolean isReady(long frameNumber);

    public boolean offer(long frameNumber, Flag flag);

    public boolean offerFrame(long frameNumber, Flag flag, int value);
}
