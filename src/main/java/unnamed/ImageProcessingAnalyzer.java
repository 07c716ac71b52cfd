/*
 * Takes camera frames one at a time, turns each JPEG or YUV_420_888 image into a ProcessedImage,
 * submits it to the processor and attaches callbacks to the returned future. Three shared
 * AtomicBooleans gate the work: running and stopped decide whether frames are accepted, and
 * processing lets at most one frame past the gate at once. A JPEG frame is decoded to a Bitmap and
 * rotated by the proxy's rotation, while a YUV frame is wrapped together with its size and
 * rotation. The processing flag and the proxy are handed to a ReleaseTask that is attached as a
 * listener on the future.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageProcessingAnalyzer implements ImageAnalyzer {
    public final AtomicBoolean processing;
    public final AtomicBoolean stopped;
    public final CameraDevice2 processor;
    public final AtomicBoolean running;
    public final Callback3 mapper;

    public ImageProcessingAnalyzer(CameraDevice2 processor, AtomicBoolean processing, AtomicBoolean stopped, AtomicBoolean running, Callback3 mapper) {
        this.processor = processor;
        this.processing = processing;
        this.stopped = stopped;
        this.running = running;
        this.mapper = mapper;
    }

    @Override
    public final void analyze(ImageProxy2 imageProxy) {
        // A frame that arrives while not running or after stop is closed at once, and the
        // processing flag is left as it is.
        if (!this.running.get() || this.stopped.get()) {
            imageProxy.close();
            return;
        }
        // compareAndSet from false to true lets only one caller through. A frame that loses the
        // race is closed and does not touch the flag, which still belongs to the frame in flight.
        if (!this.processing.compareAndSet(false, true)) {
            imageProxy.close();
            return;
        }
        Image image = imageProxy.d.Z();
        // With no underlying image, no future is created to carry the flag to ReleaseTask, so the
        // flag is cleared here.
        if (image == null) {
            this.processing.set(false);
            imageProxy.close();
            return;
        }
        int rotation = imageProxy.r.e();
        long timestamp = SystemClock.elapsedRealtime();
        ProcessedImage.c(rotation);
        // 256 and 35 are the platform ImageFormat values for JPEG and YUV_420_888, and any other
        // format fails this check.
        ArgumentChecks.a("Only JPEG and YUV_420_888 are supported now", image.getFormat() == 256 || image.getFormat() == 35);
        Image.Plane[] planes = image.getPlanes();
        int bufferSize;
        ProcessedImage processedImage;
        if (image.getFormat() == 256) {
            bufferSize = image.getPlanes()[0].getBuffer().limit();
            ArgumentChecks.a("Only JPEG is supported now", image.getFormat() == 256);
            Image.Plane[] imagePlanes = image.getPlanes();
            if (imagePlanes == null || imagePlanes.length != 1) {
                Logger4.q("Unexpected image format, JPEG should have exactly 1 image plane");
                return;
            } else {
                ByteBuffer buffer = imagePlanes[0].getBuffer();
                // Rewinding before calling remaining() makes the copy cover the whole encoded
                // buffer from position 0, even if the buffer was read before.
                buffer.rewind();
                int remaining = buffer.remaining();
                byte[] bytes = new byte[remaining];
                buffer.get(bytes);
                Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining);

                int width = decoded.getWidth();
                int height = decoded.getHeight();
                Bitmap bitmap;
                // Zero rotation copies the bitmap unchanged. Otherwise the matrix rotates it with
                // filtering on, so 90 turns a 640x480 decode into 480x640.
                if (rotation == 0) {
                    bitmap = Bitmap.createBitmap(decoded, 0, 0, width, height);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bitmap = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
                }
                processedImage = new ProcessedImage(bitmap);
            }
        } else {
            // Each non-null plane buffer is rewound so that later readers start at position 0.
            for (Image.Plane imagePlane : planes) {
                if (imagePlane.getBuffer() != null) {
                    imagePlane.getBuffer().rewind();
                }
            }
            processedImage = new ProcessedImage(image, image.getWidth(), image.getHeight(), rotation);
            // YUV_420_888: luma plane plus half as much chroma data
            bufferSize = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
        }
        // For a YUV frame whose luma buffer limit is 307200, bufferSize is 307200 * 3 / 2 =
        // 460800. For JPEG it is the limit of the encoded buffer.
        ProcessedImage.d(image.getFormat(), 5, timestamp, image.getHeight(), image.getWidth(), bufferSize, rotation);
        ImageFuture future = ((CameraSession) this.processor).g(processedImage);
        // The callback gets the same running, stopped and mapper objects that gate analyze, and
        // both the callback and the listener run on CallbackExecutors.a.
        future.b(CallbackExecutors.a, new CallbackAdapter(new ActionDispatcher(this.running, this.stopped, this.mapper, (byte) 5), (byte) 13));
        future.b.t(new ExecutorListener(CallbackExecutors.a, new ReleaseTask(this.processing, imageProxy, (byte) 14)));
        future.l();
    }
}
