// Stand-in for a renamed CameraX camera-pipe thread factory: threads of the base factory, named name-1, name-2, ...
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadSpec implements ThreadFactory {
    private final ThreadFactory base;
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadSpec(ThreadFactory base, String name) {
        this.base = base;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = base.newThread(r);
        thread.setName(name + "-" + count.incrementAndGet());
        return thread;
    }
}
