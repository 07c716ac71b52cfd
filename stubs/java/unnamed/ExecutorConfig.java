// Stand-in for a renamed CameraX camera-pipe threads holder: the background executor, null until first made.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public Executor executor;
}
