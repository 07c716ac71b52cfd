// Stand-in for the Play services Task (renamed): a result that completes once, with listeners run on their
// executors when it does.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class ImageFuture {
    private final Object lock = new Object();
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public final void setResult(Object value) {
        finish(value, null);
    }

    public final void setException(Exception error) {
        finish(null, error);
    }

    public final ImageFuture addSuccessListener(Executor executor, Object listener) {
        return add(executor, listener, 0);
    }

    private ImageFuture add(Executor executor, Object listener, int kind) {
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!runNow) {
                listeners.add(new Object[] {executor, listener, kind});
            }
        }
        if (runNow) {
            notify(executor, listener, kind);
        }
        return this;
    }

    private void finish(Object value, Exception error) {
        ArrayList<Object[]> pending;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) {
            notify((Executor) entry[0], entry[1], (Integer) entry[2]);
        }
    }

    private void notify(Executor executor, Object listener, int kind) {
        final Object argument;
        synchronized (lock) {
            if (kind == 0 && exception != null || kind == 1 && exception == null) {
                return;
            }
            argument = kind == 0 ? result : kind == 1 ? exception : this;
        }
        executor.execute(() -> {
            // A listener that is not a Kotlin Function1 is skipped without error, whereas Play
            // services' addOnSuccessListener takes an OnSuccessListener and calls its onSuccess
            // with the result.
            if (listener instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) listener).invoke(argument);
            }
        });
    }
}
