// Stand-in for ML Kit MobileVisionBase (renamed): a detector run on an executor for each image.
package unnamed;

import java.util.concurrent.Executor;

public abstract class SessionBase {
    public final ModelDetector detector;
    public final Executor executor;

    protected SessionBase(ModelDetector detector, Executor executor) {
        this.detector = detector;
        this.executor = executor;
    }
}
