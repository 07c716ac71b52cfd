/*
 * Wraps an ImageFrame through h83 and reports a width, height and FrameSource2 format, all fixed
 * at construction.
 */
package unnamed;

import android.util.Size;

public final class SurfaceRequestImpl extends h83 {
    public final FrameSource2 format;
    public final int height;
    public final Object lock = new Object();
    public final int width;

    public SurfaceRequestImpl(ImageFrame imageFrame, Size size, FrameSource2 frameSource2) {
        super(imageFrame);
        // Without an explicit size, use the wrapped frame's dimensions.
        if (size == null) {
            this.width = d.b();
            this.height = d.a();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.format = frameSource2;
    }

    @Override
    public final FrameSource2 getFormat() {
        return this.format;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
