package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

public final class BlockingRunner {
    public final CoroutineScope source;
    public final CoroutineScope sink;
    public final Success2 reader;
    public final Success2 writer;
    public final Executor executor;
    public final Success2 callback;
    public final Lazy handlerLazy;
    public final Lazy mainLazy;

    public BlockingRunner(CoroutineScope coroutineScope, CoroutineScope coroutineScope2, Executor readerExecutor, Success2 reader, Executor writerExecutor, Success2 writer, Executor callbackExecutor, Success2 callback, ActionCallback handlerSource, DeferredAction defaultSettings) {
        coroutineScope.getClass();
        coroutineScope2.getClass();
        this.source = coroutineScope;
        this.sink = coroutineScope2;
        this.reader = reader;
        this.writer = writer;
        this.executor = callbackExecutor;
        this.callback = callback;
        this.handlerLazy = new Lazy(new CallbackAdapter(handlerSource, (byte) 8));
        this.mainLazy = new Lazy(new DeferredActionAdapter(defaultSettings, (byte) 29));
    }

    public final Handler getHandler() {
        return (Handler) this.handlerLazy.getValue();
    }

    public final Object runBlockingOrNull(long timeoutMillis, Callback3 callback) {
        try {
            // Lets the checked InterruptedException be caught below.
            if (false) {
                throw (InterruptedException) null;
            }
            return Interpolation.runBlocking(this.reader, new BlockingTask(this, callback, timeoutMillis, null));
        } catch (InterruptedException e) {
            Log.i("", "runBlockingCheckedOrNull cancelled by thread interruption", e);
            return null;
        }
    }
}
