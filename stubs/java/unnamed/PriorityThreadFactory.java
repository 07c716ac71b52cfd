// Stand-in for a renamed CameraX camera-pipe thread factory: runs each thread at the given Android thread priority.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    private final int priority;
    private final ThreadFactory base;

    public PriorityThreadFactory(int priority, ThreadFactory base) {
        this.priority = priority;
        this.base = base;
    }

    @Override
    public Thread newThread(Runnable r) {
        return base.newThread(() -> {
            android.os.Process.setThreadPriority(priority);
            r.run();
        });
    }
}
