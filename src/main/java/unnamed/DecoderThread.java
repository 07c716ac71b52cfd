/*
 * Thread named "ExoPlayer:SimpleDecoder" that calls decodeOnce on its QueuedDecoder until it
 * returns false. An interruption is rethrown as IllegalStateException, which ends the thread.
 */
package unnamed;

public final class DecoderThread extends Thread {
    public final QueuedDecoder decoder;

    public DecoderThread(QueuedDecoder queuedDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = queuedDecoder;
    }

    @Override
    public final void run() {
        QueuedDecoder queuedDecoder = this.decoder;
        try {
            // Keep decoding until the decoder reports it is done.
            while (queuedDecoder.decodeOnce()) {}
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
