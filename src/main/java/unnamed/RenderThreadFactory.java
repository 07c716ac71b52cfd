package unnamed;

import java.util.concurrent.ThreadFactory;

/** The thread formulas are drawn on: one daemon thread of low priority. */
public final class RenderThreadFactory implements ThreadFactory {
    public RenderThreadFactory(byte kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "latex-render");
        thread.setDaemon(true);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
