/*
 * Wraps an exchange source of unknown length and completes the exchange at most once. It completes
 * with empty headers when a read reaches end of stream, or with NO_TRAILERS when closed before
 * that.
 */
package unnamed;

/**
 * Source of unknown length that completes the exchange once the underlying source is exhausted.
 */
public final class LimitingSource extends ExchangeSource {

    /**
     * Set on the first -1 from the underlying read; later reads return -1 without touching the
     * source again.
     */
    public boolean exhausted;

    /**
     * Creates a new limiting source wrapper.
     */
    public LimitingSource(StreamCodec source, ResponseTarget dataFetcher) {
        super(source, dataFetcher);
    }

    @Override
    public long read(long size, DataBuffer sink) {
        // Negative sizes and reads after close are reported and return 0 rather than -1.
        if (size < 0) {
            Logger3.reportArgument("byteCount < 0: " + size);
            return 0L;
        }

        if (closed) {
            Logger3.reportState("closed");
            return 0L;
        }

        if (exhausted) {
            return -1L;
        }

        final long read = super.read(size, sink);
        if (read == -1L) {
            exhausted = true;
            complete(HeaderList.EMPTY);
            return -1L;
        }

        return read;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // Closing after exhaustion skips completion, since the read path already completed; a
        // second close returns early.
        if (!exhausted) {
            complete(StreamCodec.NO_TRAILERS);
        }
        closed = true;
    }
}
