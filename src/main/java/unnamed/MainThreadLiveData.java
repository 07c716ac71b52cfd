package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadLiveData extends LiveDataBase {

    /** Stores the value and, if none was pending, posts the dispatch task to the main thread. */
    public final void postValueToMain(Object object) {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = this.data == LiveDataBase.NOT_SET;
            this.data = object;
        }
        if (isEmpty) {
            final ArchExecutor instance = ArchExecutor.getInstance();
            final Runnable runnable = this.postTask;
            final HandlerHolder handlerHolder = instance.holder;
            if (handlerHolder.handler == null) {
                final Object lock = handlerHolder.lock;
                synchronized (lock) {
                    if (handlerHolder.handler == null) {
                        handlerHolder.handler = Handler.createAsync(Looper.getMainLooper());
                    }
                }
            }
            handlerHolder.handler.post(runnable);
        }
    }

    public MainThreadLiveData() {
        super();
    }

    public MainThreadLiveData(Object object) {
        super(object);
    }
}
