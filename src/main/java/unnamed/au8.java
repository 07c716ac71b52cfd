/*
 * Drives video frame release: each call to a() walks the queue of pending presentation timestamps,
 * asks the release control what to do with the head frame, and then drops it, renders it or stops.
 * The queue f and the sink's frame list advance together, because every path that pops a timestamp
 * also removes one frame. Stream offsets in e and video sizes in d are applied as their timestamps
 * come up, and j records the last timestamp decided.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

public final class au8 {
    public long m;
    public final g64 a;
    public final ut8 b;
    public final vt8 g;
    public final d23 h;
    public final xb0 c;
    public final h0 d;
    public final h0 e;
    public final g30 f;
    public long i;
    public ou8 l;
    public long j;
    public long k;

    public au8(g64 renderer, ut8 releaseControl, vt8 releaseListener, d23 frameRateEstimator) {
        this.a = renderer;
        this.b = releaseControl;
        this.g = releaseListener;
        this.h = frameRateEstimator;
        c = new xb0();
        d = new h0();
        e = new h0();
        // Ring buffer of pending presentation timestamps, capacity rounded to a power of two
        g30 queue = new g30();
        // 16 is already a power of two, so the rounding branch is not taken and the buffer holds
        // 16 entries. e keeps capacity - 1, which is 15.
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        queue.b = 0;
        queue.c = -1;
        queue.d = 0;
        queue.f = new long[capacity];
        queue.e = capacity - 1;
        f = queue;
        // -9223372036854775807 (Long.MIN_VALUE + 1) marks i, j and k as not yet set.
        this.i = -9223372036854775807L;
        l = ou8.d;
        j = -9223372036854775807L;
        k = -9223372036854775807L;
    }

    public final void a(long positionUs, long elapsedRealtimeUs) {
        g64 renderer = this.a;
        gd2 sink = (gd2) renderer.h;
        while (true) {
            g30 queue = this.f;
            int size = queue.d;
            if (size == 0) {
                return;
            }
            if (size == 0) {
                lr3.b();
                return;
            }
            // Peeks at the head timestamp. It stays queued until s() runs on a drop or a release,
            // so actions 4 and 5 leave it for the next call.
            long presentationTimeUs = ((long[]) queue.f)[queue.b];
            Long streamOffset = (Long) e.P(presentationTimeUs);
            ut8 releaseControl = this.b;
            // A new stream offset is adopted when the head timestamp has one that differs from m,
            // and the control is then told through e(2).
            if (streamOffset != null && streamOffset.longValue() != this.m) {
                this.m = streamOffset;
                releaseControl.e(2);
            }
            long presentationTimeNs = 1000L * presentationTimeUs;
            d23 estimator = this.h;
            estimator.b(presentationTimeNs);
            long currentStreamOffset = this.m;
            long frameDuration = estimator.a();
            long frameCount = estimator.h;
            ut8 control = this.b;
            xb0 releaseInfo = this.c;
            int action = control.a(presentationTimeUs, positionUs, elapsedRealtimeUs, currentStreamOffset, false, false, frameDuration, frameCount, releaseInfo);
            // The listener hears every decision except 4 and 5, with the time taken from
            // releaseInfo.b.
            if (action != 5 && action != 4) {
                g.a(presentationTimeUs, releaseInfo.b);
            }
            int isFirstFrame = 1;
            // 0 and 1 release the frame, while 2 and 3 drop it and continue with the next one. 4
            // records j and stops, 5 stops, and any other code goes to zv2.l as text.
            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        if (action == 5) {
                            return;
                        }
                        zv2.l(String.valueOf(action));
                        return;
                    }
                    j = presentationTimeUs;
                    return;
                }
                j = presentationTimeUs;
                queue.s();
                sink.j.execute(new fd2(renderer, (byte) 1));
                cz4 frame = (cz4) sink.d.remove();
                fz4 frameRenderer = frame.c;
                mw codec = frame.a;
                int bufferIndex = frame.b;
                Trace.beginSection("dropVideoBuffer");
                codec.f(bufferIndex);
                Trace.endSection();
                frameRenderer.U0(0, 1);
                continue;
            }
            j = presentationTimeUs;
            // Action 0 releases at System.nanoTime(); action 1 uses the time the control wrote
            // into releaseInfo.c.
            int releaseNow = action == 0 ? 1 : 0;
            long bufferPresentationTimeUs = queue.s();
            ou8 videoSize = (ou8) this.d.P(bufferPresentationTimeUs);
            // A size is pushed only when it is set, is not ou8.d and differs from the last one in
            // l, so repeated sizes build no new format.
            if (videoSize != null && !videoSize.equals(ou8.d) && !videoSize.equals(this.l)) {
                this.l = videoSize;
                b83 builder = new b83();
                builder.v = videoSize.a;
                builder.w = videoSize.b;
                builder.o = h75.l("video/raw");
                renderer.d = new c83(builder);
                sink.j.execute(new ac2(renderer, videoSize, (byte) 1));
            }
            long releaseTimeNs = releaseNow != 0 ? System.nanoTime() : releaseInfo.c;
            // isFirstFrame stays 1 only when the control was not already in state 3. The fd2
            // callback of kind 0 therefore runs only on entry into that state.
            if (releaseControl.e == 3) {
                isFirstFrame = 0;
            }
            releaseControl.e = 3;
            releaseControl.k.getClass();
            releaseControl.g = uq8.F(SystemClock.elapsedRealtime());
            if (isFirstFrame != 0 && sink.f != null) {
                sink.j.execute(new fd2(renderer, (byte) 0));
            }
            c83 format = (c83) renderer.d;
            if (format == null) {
                b83 builder = new b83();
                format = new c83(builder);
            }
            sink.k.d(bufferPresentationTimeUs, releaseTimeNs, format, null);
            cz4 frame = (cz4) sink.d.remove();
            frame.c.P0(frame.a, frame.b, releaseTimeNs);
        }
    }
}
