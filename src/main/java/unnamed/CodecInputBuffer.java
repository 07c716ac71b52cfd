package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecInputBuffer {
    public final CodecEncoder encoder;
    public final Completer completer;
    public final SafeFuture resultFuture;

    public long presentationTimeUs;

    public boolean endOfStream;
    public final MediaCodec codec;
    public final int bufferIndex;
    public final ByteBuffer buffer;
    public final AtomicBoolean submitted;

    public CodecInputBuffer(CodecEncoder encoder, MediaCodec codec, int bufferIndex) {
        this.encoder = encoder;
        // submitted allows only the first of submit() or submitEmpty() to queue this buffer.
        submitted = new AtomicBoolean(false);
        presentationTimeUs = 0;
        endOfStream = false;
        this.codec = Objects.requireNonNull(codec);
        // A negative index fails before the codec is asked for the buffer.
        if (bufferIndex < 0) {
            ErrorReporter2.fail();
            throw null;
        }
        this.bufferIndex = bufferIndex;
        // We are getting the buffer just after the buffer index is valid.
        this.buffer = codec.getInputBuffer(bufferIndex);
        AtomicReference completerReference = new AtomicReference();
        Completer completer = new Completer();
        ResolvableFuture future = new ResolvableFuture();
        completer.cancellationFuture = future;
        SafeFuture resultFuture = new SafeFuture(completer);
        completer.future = resultFuture;
        completer.tag = HashUtils.class;
        try {
            // If publishing the completer throws, resultFuture carries that exception.
            completerReference.set(completer);
            completer.tag = "Terminate InputBuffer";
        } catch (Exception exception) {
            resultFuture.setException(exception);
        }

        this.resultFuture = resultFuture;
        // The completer must have been published above.
        this.completer = (Completer) Objects.requireNonNull((Completer) completerReference.get());
    }

    /**
     * Sets the presentation time of this input buffer. Unless the encoder keeps raw timestamps,
     * the time is first converted by the encoder.
     *
     * @param presentationTimeUs the presentation time in microseconds; must not be negative.
     */
    public void setPresentationTimeUs(long presentationTimeUs) {
        CodecEncoder owner = this.encoder;
        // Conversion happens before the submitted check, so a late call still runs the converter.
        if (!owner.rawTimestamps) {
            // Converts the time base of presentationTimeUs to that of buffer presentation time.
            presentationTimeUs = owner.convertTimestamp(presentationTimeUs);
        }
        if (submitted.get()) {
            Logger3.stateError("The buffer is submitted or canceled.");
        } else {
            // The time is checked after conversion, so a converted value must also be
            // non-negative.
            Checks.checkArgument(presentationTimeUs >= 0);
            this.presentationTimeUs = presentationTimeUs;
        }
    }

    /**
     * Submits the buffer, flagged as end of stream if {@link #endOfStream} is set.
     *
     * @return {@code true} if the buffer is successfully submitted; {@code false} if the buffer has
     * already been submitted or the codec rejected it.
     */
    public boolean submit() {

        final MediaCodec codec = this.codec;
        final int index = this.bufferIndex;
        final Buffer buffer = this.buffer;
        final Completer completer = this.completer;
        // getAndSet makes the check and the marking one atomic step, so only one caller on any
        // thread queues the buffer.
        if (this.submitted.getAndSet(true)) {
            return false;
        } else {
            try {
                // Flag 4 is MediaCodec.BUFFER_FLAG_END_OF_STREAM. The buffer's position is passed
                // as the offset and its limit as the size.
                codec.queueInputBuffer(index, buffer.position(), buffer.limit(), this.presentationTimeUs, this.endOfStream ? 4 : 0);
                completer.set(null);
                return true;
            } catch (IllegalStateException e) {
                // On IllegalStateException the future fails with it and false is returned. The
                // buffer still counts as submitted.
                completer.setException(e);
                return false;
            }
        }
    }

    /**
     * Submits the buffer empty.
     *
     * @return {@code false} if the buffer has already been submitted, otherwise {@code true}.
     */
    public boolean submitEmpty() {

        final MediaCodec codec = this.codec;
        final int index = this.bufferIndex;
        final Completer completer = this.completer;
        if (submitted.getAndSet(true)) {
            return false;
        } else {
            try {
                // Queues zero bytes at time 0 with no flags.
                codec.queueInputBuffer(index, 0, 0, 0, 0);
                completer.set(null);
                return true;
            } catch (IllegalStateException e) {
                completer.setException(e);
                // Unlike submit(), this returns true even when the codec threw. Only the future
                // carries the exception.
                return true;
            }

        }
    }
}
