/*
 * Each get call supplies a new, unstarted HandlerThread, named by mw.a from the index and a
 * prefix. Kind 0 picks the MediaCodecAsyncAdapter prefix, and any other kind picks the
 * MediaCodecQueueingThread prefix.
 */
package unnamed;

import android.os.HandlerThread;

public final class lw implements o08 {

    public final byte c;
    public final int d;

    public lw(int index, byte kind) {
        this.c = kind;
        this.d = index;
    }

    @Override
    public final Object get() {
        int index = this.d;
        switch (this.c) {
            case 0: {
                return new HandlerThread(mw.a(index, "ExoPlayer:MediaCodecAsyncAdapter:"));
            }
            default: {
                return new HandlerThread(mw.a(index, "ExoPlayer:MediaCodecQueueingThread:"));
            }
        }
    }
}
