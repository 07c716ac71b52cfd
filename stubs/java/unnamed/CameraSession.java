// Stand-in for the ML Kit barcode scanner (renamed): runs the detector for each image on its executor and
// completes a task with the barcodes found.
package unnamed;

import java.util.concurrent.Executor;

public class CameraSession extends SessionBase implements LifecycleCloseable {
    public volatile boolean closed;

    public CameraSession(ScannerOptions options, ModelDetector detector, Executor executor, Object modelCache) {
        super(detector, executor);
    }

    public final ImageFuture process(ProcessedImage image) {
        ImageFuture task = new ImageFuture();
        if (closed) {
            task.setException(new CaptureException("This detector is already closed!", 14));
            return task;
        }
        executor.execute(() -> {
            try {
                task.setResult(detector.detect(image));
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public void close() {
        closed = true;
    }
}
