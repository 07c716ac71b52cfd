/*
 * Executor that runs each task on the calling thread, or on a new thread per task when built with
 * mode 1; getInstance hands out one shared inline instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class InlineOrThreadExecutor implements Executor {
    /**
     * 1 starts a new thread per task; 0 and every other value run the task inline.
     */
    public final byte mode;
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile InlineOrThreadExecutor instance;

    public InlineOrThreadExecutor(byte b) {
        this.mode = b;
    }

    public static InlineOrThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (InlineOrThreadExecutor.class) {
            // Checked again under the class lock so that concurrent first calls create only one
            // instance.
            if (instance == null) {
                instance = new InlineOrThreadExecutor((byte) 0);
            }
        }
        return instance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            case 1:
                // No pooling: each call creates and starts its own thread.
                new Thread(runnable).start();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
