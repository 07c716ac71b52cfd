/*
 * Base for subtitle decoders that cycles a fixed pool of ten input buffers and two output buffers
 * through a three-stage pipeline. A caller takes an input with dequeueInputBuffer, fills it and
 * returns it with queueInputBuffer, which either discards it or stamps it with a sequence number
 * and queues it. dequeueOutputBuffer then drains queued inputs whose time has been reached,
 * running the subclass's decode, isOutputAvailable and createSubtitleOutput hooks to fill an
 * output buffer. Only one input may be out at a time. flush returns every queued or pending input
 * to the pool.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BaseDecoder implements Decoder2 {
    public final ArrayDeque<CaptionOutputBuffer> availableOutputBuffers;
    public final ArrayDeque<TimedEvent> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<TimedEvent> queuedInputBuffers = new ArrayDeque<>();
    /**
     * The buffer handed out by dequeueInputBuffer and not yet queued; while it is non-null,
     * another dequeue fails its state check.
     */
    public TimedEvent currentInput;
    /**
     * Sequence number written into the nanos field of each queued input; flush resets it to 0.
     */
    public long nextInputIndex;
    /**
     * Inputs timed before this are dropped on queue; the constructor's initial value switches that
     * check off.
     */
    public long outputStartTimeUs;
    /**
     * Only queued inputs with timeUs at or below this value are decoded by dequeueOutputBuffer.
     */
    public long positionUs;

    public BaseDecoder() {
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new TimedEvent(1));
        }
        this.availableOutputBuffers = new ArrayDeque<>();
        for (int i2 = 0; i2 < 2; i2++) {
            DecoderCallback decoderCallback = new DecoderCallback(this, (byte) 7);
            CaptionOutputBuffer decoderOutputBuffer = new CaptionOutputBuffer();
            decoderOutputBuffer.releaseCallback = decoderCallback;
            this.availableOutputBuffers.add(decoderOutputBuffer);
        }
        this.outputStartTimeUs = -9223372036854775807L;
    }

    public abstract void decode(TimedEvent subtitleInputBuffer);

    public abstract SubtitleOutput createSubtitleOutput();

    @Override
    public void onRelease() {
    }

    public abstract boolean isOutputAvailable();

    @Override
    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        this.outputStartTimeUs = outputStartTimeUs;
    }

    @Override
    public final void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Each dequeued input must be passed back to queueInputBuffer before the next dequeue.
        Checks.checkState(this.currentInput == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        TimedEvent subtitleInputBufferPollFirst = this.availableInputBuffers.pollFirst();
        this.currentInput = subtitleInputBufferPollFirst;
        return subtitleInputBufferPollFirst;
    }

    @Override
    public final void queueInputBuffer(DecoderBuffer decoderBuffer) {
        Checks.checkArgument(decoderBuffer == this.currentInput);
        TimedEvent subtitleInputBuffer = (TimedEvent) decoderBuffer;
        long jW;
        // An input is dropped only if it lacks flag 4, has a real time, and a start time is set
        // that it precedes; with start 1000 and timeUs 500 it is cleared and pooled again without
        // using a sequence number.
        if (!subtitleInputBuffer.hasFlag(4) && (jW = subtitleInputBuffer.timeUs) != Long.MIN_VALUE
                && this.outputStartTimeUs != -9223372036854775807L && jW < this.outputStartTimeUs) {
            subtitleInputBuffer.clear();
            this.availableInputBuffers.add(subtitleInputBuffer);
        } else {
            // Queued inputs get consecutive indices, so the first one after a flush gets 0.
            long j = this.nextInputIndex;
            this.nextInputIndex = 1 + j;
            subtitleInputBuffer.nanos = j;
            this.queuedInputBuffers.add(subtitleInputBuffer);
        }
        this.currentInput = null;
    }

    @Override
    public CaptionOutputBuffer dequeueOutputBuffer() {
        // A free output buffer is required before any input is taken, so no input is consumed
        // without somewhere to put its result.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!this.queuedInputBuffers.isEmpty()) {
            TimedEvent next = this.queuedInputBuffers.peek();
            String str = Tags.value;
            // The queue is in queue order, not sorted by time, so draining stops at the first
            // future head; with positionUs 2000 and a head at 3000, null is returned and nothing
            // is consumed.
            if (next.timeUs > this.positionUs) {
                return null;
            }
            TimedEvent subtitleInputBufferPoll = this.queuedInputBuffers.poll();
            // A flag-4 input skips decoding and yields an output buffer carrying flag 4 with no
            // subtitle.
            if (subtitleInputBufferPoll.hasFlag(4)) {
                CaptionOutputBuffer decoderOutputBufferPollFirst = this.availableOutputBuffers.pollFirst();
                decoderOutputBufferPollFirst.addFlag(4);
                subtitleInputBufferPoll.clear();
                this.availableInputBuffers.add(subtitleInputBufferPoll);
                return decoderOutputBufferPollFirst;
            }
            decode(subtitleInputBufferPoll);
            // If decoding gave no output, the input is recycled and the loop moves to the next
            // queued input.
            if (isOutputAvailable()) {
                SubtitleOutput subtitleOutputCreateSubtitleOutput = createSubtitleOutput();
                CaptionOutputBuffer decoderOutputBufferPollFirst2 = this.availableOutputBuffers.pollFirst();
                long timeUs = subtitleInputBufferPoll.timeUs;
                decoderOutputBufferPollFirst2.timeUs = timeUs;
                decoderOutputBufferPollFirst2.subtitle = subtitleOutputCreateSubtitleOutput;
                // Both the output time and its subsample offset take the input's timestamp.
                decoderOutputBufferPollFirst2.subsampleOffsetUs = timeUs;
                subtitleInputBufferPoll.clear();
                this.availableInputBuffers.add(subtitleInputBufferPoll);
                return decoderOutputBufferPollFirst2;
            }
            subtitleInputBufferPoll.clear();
            this.availableInputBuffers.add(subtitleInputBufferPoll);
        }
        return null;
    }

    @Override
    public void flush() {
        // Flush leaves outputStartTimeUs and the output buffers untouched.
        this.nextInputIndex = 0L;
        this.positionUs = 0L;
        while (!this.queuedInputBuffers.isEmpty()) {
            TimedEvent subtitleInputBufferPoll = this.queuedInputBuffers.poll();
            String str = Tags.value;
            subtitleInputBufferPoll.clear();
            this.availableInputBuffers.add(subtitleInputBufferPoll);
        }
        TimedEvent subtitleInputBuffer = this.currentInput;
        if (subtitleInputBuffer != null) {
            subtitleInputBuffer.clear();
            this.availableInputBuffers.add(subtitleInputBuffer);
            this.currentInput = null;
        }
    }
}
