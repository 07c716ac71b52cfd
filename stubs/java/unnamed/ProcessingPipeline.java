// Stand-in for the CameraX take-picture request tracker (renamed): its callbacks, capture future and state.
package unnamed;

import java.util.concurrent.Future;

public class ProcessingPipeline {
    public final ProcessingSession session;
    public final Future future;
    public volatile boolean closed;

    public ProcessingPipeline(ProcessingSession session, Future future) {
        this.session = session;
        this.future = future;
    }

    /** Ends the request; callbacks after this are dropped. */
    public void release() {
        closed = true;
    }
}
