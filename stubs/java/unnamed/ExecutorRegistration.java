// Stand-in for a renamed CameraX camera-pipe close action: shuts the executor it was made for down.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorRegistration implements Runnable {
    public final Executor executor;

    public ExecutorRegistration(Executor executor, byte kind) {
        this.executor = executor;
    }

    @Override
    public void run() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }
}
