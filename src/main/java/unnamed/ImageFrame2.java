/*
 * Wraps an android.media.Image as a frame handle, copying its format, size and timestamp up front
 * and handing out either the image itself or its hardware buffer on request. Closing the handle
 * closes the wrapped image.
 */
package unnamed;

import android.hardware.HardwareBuffer;
import android.media.Image;
import kotlin.reflect.KClass;

public final class ImageFrame2 implements FrameHandle {
    public final Image image;
    public final int format;
    public final int width;
    public final int height;
    public final long timestamp;

    /**
     * Reading the metadata here keeps toString usable after close, since a closed Image throws
     * IllegalStateException from its getters.
     */
    public ImageFrame2(Image image) {
        this.image = image;
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.timestamp = image.getTimestamp();
    }

    @Override // unnamed.FrameHandle
    public final void close() {
        this.image.close();
    }

    @Override // unnamed.FrameHandle
    public final Object getHandle(KClass instanceKey) {
        if (instanceKey.equals(ClassReflector.forClass(Image.class))) {
            return this.image;
        }
        if (instanceKey.equals(ClassReflector.forClass(HardwareBuffer.class))) {
            return this.image.getHardwareBuffer();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Image-" + PixelFormatNames.nameOf(this.format) + "-w" + this.width + "h" + this.height + "-t" + this.timestamp;
    }
}
