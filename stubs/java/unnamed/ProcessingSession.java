// Stand-in for the CameraX take-picture callback holder (renamed): the executor its callbacks run on.
package unnamed;

import java.util.concurrent.Executor;

public class ProcessingSession {
    public final Executor executor;

    public ProcessingSession(Executor executor) {
        this.executor = executor;
    }
}
