// Stand-in for a renamed CameraX camera-pipe thread-factory helper: names the threads a base factory makes.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadFactories {
    public static final ThreadFactory base = Executors.defaultThreadFactory();

    private ThreadFactories() {
    }

    public static NamedThreadSpec named(ThreadFactory base, String name) {
        return new NamedThreadSpec(base, name);
    }
}
