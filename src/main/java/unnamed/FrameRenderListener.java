package unnamed;

import android.media.MediaCodec;

/**
 * Forwards MediaCodec frame-rendered events to a {@link RenderCallback} with the presentation time.
 */
public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final RenderCallback callback;

    public FrameRenderListener(CodecAdapter adapter, RenderCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        callback.onFrameRendered(presentationTimeUs);
    }
}
