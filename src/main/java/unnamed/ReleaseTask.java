package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * kind 13 releases nothing (Releasable.NONE). kind 14 runs when an analyzed camera frame's result
 * is done: it clears the processing flag, then closes the frame (an ImageProxy, AutoCloseable).
 */
public final class ReleaseTask implements Releasable, Runnable {
    public final byte kind;
    public final AtomicBoolean processing;
    public final Object image;

    public ReleaseTask(byte kind) {
        this(null, null, kind);
    }

    public ReleaseTask(AtomicBoolean processing, Object image, byte kind) {
        this.kind = kind;
        this.processing = processing;
        this.image = image;
    }

    @Override
    public void release() {
    }

    @Override
    public void run() {
        if (kind == 14) {
            processing.set(false);
            try {
                ((AutoCloseable) image).close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
